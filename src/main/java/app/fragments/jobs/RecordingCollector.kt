package app.fragments.jobs

import com.velnono.voiceecho.fragments.RecordFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RecordingCollector(val fragment: RecordFragment) {

    /** Toasts each message of the flow, here the lifecycle-bound error flow of the view model. */
    suspend fun run(flow: Flow<Any?>) {
        // collectLatest drops a pending toast when a newer error arrives.
        flow.collectLatest(ToastMessageCoroutine(fragment, null) as suspend (Any?) -> Unit)
    }
}
