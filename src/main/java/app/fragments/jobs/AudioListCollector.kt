package app.fragments.jobs

import com.velnono.voiceecho.fragments.AudioListFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the list flow for the lifetime of the calling coroutine.
 */
internal class AudioListCollector(val fragment: AudioListFragment) {

    suspend fun run() {
        val m = fragment.viewModel.value
        // collectLatest cancels an unfinished update once a newer list is emitted.
        m.audioListFlow.collectLatest(AudioListUpdateCoroutine(fragment))
    }
}
