/*
 * Resets the audio list player UI when playback ends. It clears the fragment's playing flag, stops
 * pending progress updates, sets the subtitle to a string resource and collapses the bottom sheet.
 */
package app.fragments.jobs;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.TextView;

import bindings.FragmentBinding;

import com.velnono.voiceecho.fragments.AudioListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import layouts.ContentAudioListBinding;

import tasks.DispatchRunnable;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioListFragment fragment;
    public final Context context;
    public final BottomSheetBehavior sheet;

    public PlaybackCompletionListener(AudioListFragment audioListFragment, Context context, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = audioListFragment;
        this.context = context;
        this.sheet = bottomSheetBehavior;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Cleared first so that click handlers reading the flag see playback as stopped.
        this.fragment.isPlaying = false;
        DispatchRunnable runnable = this.fragment.progressRunnable;
        // Removing the stored runnable stops further progress ticks. If there is no runnable or no
        // handler, there is nothing to cancel.
        if (runnable != null) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
        FragmentBinding binding = this.fragment.binding;
        if (binding != null) {
            ((TextView) ((ContentAudioListBinding) binding.holder).subtitleView).setText(this.context.getString(2132017271));
            this.sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        // A null binding throws UninitializedPropertyAccessException. By then the flag and
        // callbacks have already been reset.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
