/*
 * Drives the app in one pass. It registers MediaStoreProvider under the media authority, builds
 * SplashActivity, and advances the main looper five seconds so the splash starts its next
 * activity. It then builds MainActivity from that exact intent. Next it selects each
 * bottom-navigation item in turn and draws the window's decor view into an ARGB_8888 bitmap. Each
 * bitmap is saved as a PNG named by the names entry at the same index as screens.
 */
package com.velnono.voiceecho;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnono.voiceecho.activities.MainActivity;
import com.velnono.voiceecho.activities.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the default test run): starts the app from its splash screen,
 * lets the countdown pass, and writes a screenshot of each screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {
    @Test
    public void start() throws Exception {
        // Registered before any activity exists, so queries to the media authority from the
        // screens reach this provider.
        Robolectric.setupContentProvider(media.provider.MediaStoreProvider.class, "media");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of virtual time are what the splash needs; with less,
        // getNextStartedActivity would return null and the next build would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation_view);
        int[] screens = {R.id.recordFragment, R.id.audioListFragment, R.id.settingsFragment};
        String[] names = {"record", "recordings", "settings"};
        for (int i = 0; i < screens.length; i++) {
            navigation.setSelectedItemId(screens[i]);
            shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            // Sized from the decor view's laid-out width and height, which is why drawing follows
            // the idle that completes layout.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, because FileOutputStream does not create
            // missing parent directories.
            try (FileOutputStream out = new FileOutputStream("target/" + names[i] + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/" + names[i] + ".png");
        }
    }
}
