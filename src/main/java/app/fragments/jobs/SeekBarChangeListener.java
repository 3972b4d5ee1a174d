/*
 * A seek bar listener with two uses picked by kind: kind 0 serves the audio list player, and any
 * other kind drives a SeekBarPreference. For the preference, l0 is set when a drag starts and
 * cleared when it stops. Each progress change either commits progress plus i0 as the new value or
 * only refreshes the n0 label, depending on l0, q0 and whether the user made the change.
 */
package app.fragments.jobs;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.velnono.voiceecho.fragments.AudioListFragment;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarChangeListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    private final void handleSeek(SeekBar seekBar, int i2, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        // Kind 0 ignores progress changes. The player side acts only when tracking stops.
        switch (this.kind) {
            case 0:
                break;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // A user change commits at once when q0 is set or no drag is in progress.
                // Otherwise only the label moves, and the value is committed in
                // onStopTrackingTouch.
                if (z && (seekBarPreference.q0 || !seekBarPreference.l0)) {
                    // The bar counts from zero, so i0 is added back. For example, progress 5 with
                    // i0 of 10 gives 15, and the write is skipped if h0 is already 15.
                    int progress = seekBar.getProgress() + seekBarPreference.i0;
                    if (progress != seekBarPreference.h0) {
                        seekBarPreference.setValueInternal(progress, false);
                        return;
                    }
                    return;
                }
                // Reached for changes not made by the user and for user drags that are not
                // committed. The label shows the same offset value.
                i2 += seekBarPreference.i0;
                TextView textView = seekBarPreference.n0;
                if (textView != null) {
                    textView.setText(String.valueOf(i2));
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                ((AudioListFragment) this.target).getClass();
                return;
            default:
                ((SeekBarPreference) this.target).l0 = true;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                AudioListFragment audioListFragment = (AudioListFragment) this.target;
                audioListFragment.getClass();
                if (seekBar != null) {
                    // Every drag on the player bar ends with progress set back to 0. A null seek
                    // bar is ignored.
                    seekBar.setProgress(0);
                    return;
                }
                return;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // Cleared before the comparison so later changes commit normally. The final
                // position is written only when it differs from h0.
                seekBarPreference.l0 = false;
                if (seekBar.getProgress() + seekBarPreference.i0 != seekBarPreference.h0) {
                    int progress = seekBar.getProgress() + seekBarPreference.i0;
                    if (progress != seekBarPreference.h0) {
                        seekBarPreference.setValueInternal(progress, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
