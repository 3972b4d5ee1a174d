package theming;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the material library's dynamic colours activity callbacks: applies the overlay style
 * to the theme of each activity created after registration, before its views are built.
 */
public final class ThemeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ThemeBuilder options;

    public ThemeLifecycleCallbacks(ThemeBuilder options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // The overlay is applied on every Android version here; the library applies it only where
        // dynamic colour is available.
        activity.getTheme().applyStyle(options.themeOverlay, true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
