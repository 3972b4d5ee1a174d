package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the preference library's ListPreference: a string value picked from entries in a
 * dialog.
 */
public final class ListPreference extends Preference {
    public final CharSequence[] entries;
    public final CharSequence[] entryValues;
    public String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A missing entries or entryValues attribute makes getTextArray throw, where the library
        // leaves the array null.
        entries = context.getResources().getTextArray(attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0));
        entryValues = context.getResources().getTextArray(attrs.getAttributeResourceValue(ANDROID_NS, "entryValues", 0));
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedString((String) defaultValue));
    }

    /** Stores the value; the shared preferences tell their listeners when it changed. */
    public void setValue(String value) {
        boolean changed = !java.util.Objects.equals(this.value, value);
        this.value = value;
        persistString(value);
        if (changed) {
            notifyChanged();
        }
    }

    /** Index of the current value in entryValues, or -1. */
    public int findIndexOfValue(String value) {
        for (int i = entryValues.length - 1; i >= 0; i--) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** Opens a dialog of the entries; the one chosen becomes the value. */
    @Override
    public void onClick() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
                    dialog.dismiss();
                    // The value is set directly. The library's dialog first asks the change
                    // listener and keeps the old value when it refuses.
                    setValue(entryValues[which].toString());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
