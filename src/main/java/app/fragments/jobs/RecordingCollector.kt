package app.fragments.jobs

import com.velnono.voiceecho.fragments.RecordFragment
import kotlinx.coroutines.flow.collectLatest

internal class RecordingCollector(val fragment: RecordFragment) {

    suspend fun run() {
        val minBufferSize = RecordFragment.MIN_BUFFER_SIZE
        val m = fragment.viewModel.value

        // collectLatest drops a pending toast when a newer error arrives.
        m.errorFlow.collectLatest(ToastMessageCoroutine(fragment))
    }
}
