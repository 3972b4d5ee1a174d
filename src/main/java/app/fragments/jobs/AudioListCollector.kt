/*
 * Collects the view model's audio list flow for the fragment; collectLatest passes each list to
 * AudioListUpdateCoroutine, cancelling an unfinished handler when a newer list arrives.
 */
package app.fragments.jobs

import app.media.MediaViewModel
import com.velnono.voiceecho.fragments.AudioListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AudioListCollector(val fragment: AudioListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val m = fragment.`viewModel$delegate`.value as MediaViewModel
        m.audioListFlow.collectLatest(AudioListUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
    }
}
