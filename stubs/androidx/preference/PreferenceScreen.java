package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the preference library's PreferenceScreen: the root group of a settings screen. */
public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
