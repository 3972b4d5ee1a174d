package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import prefs.PrefsManager;

/**
 * Stand-in for the preference library's Preference: key, title, summary and default value read
 * from the XML, attached to a manager whose shared preferences hold its value.
 */
public class Preference {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final Context context;
    public final String key;
    public final CharSequence title;
    public CharSequence summary;
    public final Object defaultValue;
    /** The manager this preference is attached to; null while detached. */
    public PrefsManager w;
    /** Told when the shown state (summary, value) changes; set by the screen showing it. */
    public Runnable changeListener;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        this.key = text(context, attrs, "key");
        this.title = text(context, attrs, "title");
        this.summary = text(context, attrs, "summary");
        String value = text(context, attrs, "defaultValue");
        this.defaultValue = value != null ? onGetDefaultValue(value) : null;
    }

    static String text(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    /** The default value as this kind of preference stores it. */
    protected Object onGetDefaultValue(String value) {
        return value;
    }

    /** Sets the value from storage, or from the default (then stored) when nothing is stored. */
    protected void onSetInitialValue(Object defaultValue) {
    }

    /** Attaches to the manager and takes the initial value. */
    public void onAttachedToHierarchy(PrefsManager manager) {
        w = manager;
        if (!shouldPersist() || !manager.getSharedPreferences().contains(key)) {
            if (defaultValue != null) {
                onSetInitialValue(defaultValue);
            }
        } else {
            onSetInitialValue(null);
        }
    }

    /** Detaches from the manager. */
    public void onDetached() {
        w = null;
    }

    public final void setSummary(CharSequence summary) {
        // This notifies even when the summary is unchanged, unlike the library, which notifies
        // only on a change.
        this.summary = summary;
        notifyChanged();
    }

    /** Reacts to a click on the shown preference. */
    public void onClick() {
    }

    protected final void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    protected final boolean shouldPersist() {
        // android:persistent is ignored here. The library also requires isPersistent(), so a
        // preference marked not persistent would still be stored by this stub.
        return w != null && key != null;
    }

    protected final String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? w.getSharedPreferences().getString(key, defaultReturnValue) : defaultReturnValue;
    }

    protected final boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? w.getSharedPreferences().getBoolean(key, defaultReturnValue) : defaultReturnValue;
    }

    protected final void persistString(String value) {
        if (shouldPersist() && !java.util.Objects.equals(value, getPersistedString(null))) {
            commit(w.getEditor().putString(key, value));
        }
    }

    protected final void persistBoolean(boolean value) {
        if (shouldPersist() && value != getPersistedBoolean(!value)) {
            commit(w.getEditor().putBoolean(key, value));
        }
    }

    /** Applies the edit unless the manager is inflating, which applies its editor once at the end. */
    private void commit(SharedPreferences.Editor editor) {
        if (!w.inflating) {
            editor.apply();
        }
    }
}
