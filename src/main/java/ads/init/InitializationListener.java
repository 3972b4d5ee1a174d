/*
 * Writes the SDK's adapter status map to the debug log in a single line, using the map's own
 * string form.
 */
package ads.init;

import android.util.Log;

import java.util.Map;

/** Called when the Mobile Ads SDK has finished initializing; logs each adapter's state. */
public final class InitializationListener {
    public final void onInitializationComplete(Map<String, String> status) {
        Log.d("AdManager", "MobileAds initialized: " + status);
    }
}
