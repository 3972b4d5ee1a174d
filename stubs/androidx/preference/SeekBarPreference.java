package androidx.preference;

import android.view.View;
import android.widget.TextView;

/** Stand-in for the preference library's seek bar preference: only the fields and the value setter this app uses. */
public class SeekBarPreference {
    /** Current value. */
    public int h0;
    /** Minimum value; the seek bar's progress is shifted by it. */
    public int i0;
    /** True while the user is dragging the seek bar. */
    public boolean l0;
    /** The seek bar view. */
    public View m0;
    /** The label showing the value. */
    public TextView n0;
    /** Whether the arrow keys adjust the seek bar. */
    public boolean o0;
    /** Whether the value is written continuously while dragging. */
    public boolean q0;

    /** Stores the value and shows it in the label. */
    public void setValueInternal(int value, boolean notify) {
        // Unlike the library's setter, this neither clamps the value to its range, persists it nor
        // acts on notify.
        if (value != this.h0) {
            this.h0 = value;
            if (this.n0 != null) {
                this.n0.setText(String.valueOf(value));
            }
        }
    }
}
