/*
 * Holds the player sheet's views as plain View fields. AdForwarder casts bottomSheet to
 * ConstraintLayout to get its BottomSheetBehavior, and DispatchRunnable casts seekBar to SeekBar,
 * so those views must have those types.
 */
package layouts;

import android.view.View;

/** Binding of the player sheet: play button, title (no-audio) text, progress text, seek bar, root. */
public final class ContentAudioListBinding {
    public final View playButton;
    public final View titleView;
    public final View subtitleView;
    public final View seekBar;
    public final View bottomSheet;

    public ContentAudioListBinding(View playButton, View titleView, View subtitleView, View seekBar, View bottomSheet) {
        this.playButton = playButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.seekBar = seekBar;
        this.bottomSheet = bottomSheet;
    }
}
