/*
 * Opens the file whose name PrefsManager.defaultName gives, readable only by this app.
 * VoiceEchoApp makes one for each view model it creates.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The default shared preferences, where the settings screen stores its values. */
public final class AppPreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PrefsManager.defaultName(context), Context.MODE_PRIVATE);
    }
}
