package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import prefs.PrefsManager;

/** Stand-in for the preference library's PreferenceGroup: a preference holding others in order. */
public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addPreference(Preference preference) {
        // This only adds the child. In the library, a child added to a group that is already
        // attached is attached to the manager at once and gets its initial value.
        children.add(preference);
    }

    /** This group or the first preference under it with the key, or null. */
    public final Preference findPreference(CharSequence key) {
        if (key.toString().equals(this.key)) {
            return this;
        }
        for (Preference child : children) {
            if (key.toString().equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onAttachedToHierarchy(PrefsManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) {
            child.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference child : children) {
            child.onDetached();
        }
    }
}
