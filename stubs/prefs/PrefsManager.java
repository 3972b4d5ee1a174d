package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;

/**
 * Stand-in for the preference library's PreferenceManager: the default shared preferences, the
 * screen shown, and one shared editor while a screen is being inflated.
 */
public final class PrefsManager {
    public final Context context;
    public Preference preferenceScreen;
    /** While true, edits go to {@link #editor} and are applied once after inflation. */
    public boolean inflating;
    public SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public PrefsManager(Context context) {
        this.context = context;
    }

    /** Name of the default shared preferences file. */
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(defaultName(context), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        if (!inflating) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }
}
