package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the preference library's SwitchPreferenceCompat: a two-state preference shown as a switch. */
public final class SwitchPreferenceCompat extends TwoStatePreference {
    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
