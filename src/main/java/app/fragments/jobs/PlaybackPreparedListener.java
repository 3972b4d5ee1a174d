/*
 * Starts playback once a MediaPlayer is prepared and fills the bottom-sheet player UI for the
 * chosen recording. It sizes the seek bar to the track, starts the player, and sets the play
 * button image, title and subtitle. It then registers a PlaybackCompletionListener for the end of
 * playback and schedules a progress runnable on the fragment's handler. The runnable is stored on
 * the fragment so the completion listener can cancel it.
 */
package app.fragments.jobs;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import bindings.FragmentBinding;

import com.velnono.voiceecho.fragments.AudioListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import layouts.ContentAudioListBinding;

import models.Recording;

import tasks.DispatchRunnable;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioListFragment fragment;
    public final Context context;
    public final BottomSheetBehavior sheet;
    /**
     * The recording whose title is shown once playback starts.
     */
    public final Recording track;

    public PlaybackPreparedListener(AudioListFragment audioListFragment, Recording recording, Context context, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = audioListFragment;
        this.track = recording;
        this.context = context;
        this.sheet = bottomSheetBehavior;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Recording recording = this.track;
        Context context = this.context;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // Every failure in the body is an Exception, including the null checks and the
        // uninitialized-binding errors. Each one is caught and printed instead of escaping the
        // MediaPlayer callback.
        try {
            FragmentBinding binding = this.fragment.binding;
            Integer num = null;
            if (binding != null) {
                SeekBar seekBar = (SeekBar) ((ContentAudioListBinding) binding.holder).seekBar;
                // The duration comes from the fragment's player field. If that field is null,
                // checkNotNull throws, the catch prints the error, and playback is never started.
                MediaPlayer mediaPlayer2 = this.fragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    num = Integer.valueOf(mediaPlayer2.getDuration());
                }
                Intrinsics.checkNotNull(num);
                // The max is set in milliseconds before playback starts. For example, a 90000 ms
                // track gives a bar running from 0 to 90000.
                seekBar.setMax(num.intValue());
                mediaPlayer.start();
                FragmentBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    ((ImageButton) ((ContentAudioListBinding) binding2.holder).playButton).setImageResource(2131230905);
                    FragmentBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        ((TextView) ((ContentAudioListBinding) binding3.holder).titleView).setText(recording.title);
                        FragmentBinding binding4 = this.fragment.binding;
                        if (binding4 != null) {
                            ((TextView) ((ContentAudioListBinding) binding4.holder).subtitleView).setText(context.getString(2132017435));
                            // Registered after start. It collapses the sheet and cancels the
                            // runnable stored just below.
                            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this.fragment, context, bottomSheetBehavior));
                            AudioListFragment audioListFragment = this.fragment;
                            DispatchRunnable runnable = new DispatchRunnable(28, audioListFragment);
                            // Stored before posting, so a later completion finds the same runnable
                            // to remove.
                            audioListFragment.progressRunnable = runnable;
                            Handler handler = audioListFragment.handler;
                            if (handler != null) {
                                // A zero delay runs the first update on the handler's next turn
                                // rather than inline. With a null handler, the runnable is kept
                                // but never posted.
                                handler.postDelayed(runnable, 0L);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each binding read is checked separately, and a null at any point throws. The catch
            // below turns that into a printed stack trace, and any UI changes made before that
            // point stay in place.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
