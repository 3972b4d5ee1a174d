/*
 * Polls the player from the fragment's handler: each run sets the seek bar to the position in
 * milliseconds (3.5 s into playback sets 3500) and posts itself again. The loop ends at the first
 * run that finds isPlaying false.
 */
package tasks;

import android.widget.SeekBar;

import com.velnono.voiceecho.fragments.AudioListFragment;

import layouts.ContentAudioListBinding;

/**
 * Kind 28: playback progress of the recordings screen; moves the sheet's seek bar to the player's
 * position and runs again every 200 ms while the fragment is playing.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AudioListFragment fragment = (AudioListFragment) this.target;
        if (!fragment.isPlaying) {
            return;
        }
        ((SeekBar) ((ContentAudioListBinding) fragment.binding.holder).seekBar).setProgress(fragment.mediaPlayer.getCurrentPosition());
        fragment.handler.postDelayed(this, 200L);
    }
}
