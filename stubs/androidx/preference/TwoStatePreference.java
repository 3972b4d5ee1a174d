package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the preference library's TwoStatePreference: a stored on/off value. */
public class TwoStatePreference extends Preference {
    /** Whether it is checked. */
    public boolean h0;

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(String value) {
        return Boolean.parseBoolean(value);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setChecked(getPersistedBoolean(defaultValue != null && (Boolean) defaultValue));
    }

    /** Sets the state before storing it, so listeners of the shared preferences see it. */
    public void setChecked(boolean checked) {
        boolean changed = h0 != checked;
        h0 = checked;
        persistBoolean(checked);
        if (changed) {
            notifyChanged();
        }
    }

    /** A click toggles the state. */
    @Override
    public void onClick() {
        // The state toggles without first asking the change listener, as the library's click does.
        setChecked(!h0);
    }
}
