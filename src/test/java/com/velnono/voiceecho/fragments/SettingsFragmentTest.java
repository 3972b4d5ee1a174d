/*
 * Checks the settings screen through its list rows. A test opens the screen via the bottom
 * navigation, finds a row by its title text, clicks it and picks an entry from the alert dialog
 * list that appears. It then reads the row's summary and the stored default shared preferences.
 * Other tests check that preference changes update summaries only while the fragment is resumed,
 * and that toggling dynamic colours recreates the activity with a different accent.
 */
package com.velnono.voiceecho.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnono.voiceecho.R;
import com.velnono.voiceecho.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private SettingsFragment open() {
        MainActivity activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.settingsFragment);
        // Selecting the settings item swaps the nav host's content; current is the fragment now
        // shown there.
        return (SettingsFragment) ((FragmentContainerView) activity.findViewById(R.id.nav_host)).current;
    }

    private SharedPreferences prefs() {
        return controller.get().getSharedPreferences(PrefsManager.defaultName(controller.get()), 0);
    }

    private static ViewGroup row(SettingsFragment fragment, String title) {
        // Only rows that are children of the list view at this moment are searched; a title with
        // no row throws AssertionError.
        for (int i = 0; i < fragment.listView.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) fragment.listView.getChildAt(i);
            if (text(row, 0).equals(title)) {
                return row;
            }
        }
        throw new AssertionError("No row " + title);
    }

    private static String text(ViewGroup row, int index) {
        // A row's first child is a group whose child 0 is the title and child 1 the summary.
        return ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(index)).getText().toString();
    }

    private static String choose(SettingsFragment fragment, String title, String entry) {
        ViewGroup row = row(fragment, title);
        row.performClick();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks every entry whose text matches. With no match nothing is chosen, and the
            // unchanged summary is returned.
            if (list.getItemAtPosition(i).toString().equals(entry)) {
                shadowOf(list).performItemClick(i);
            }
        }
        return text(row, 1);
    }

    @Test
    public void choicesAreStoredAndSummariesFollowThem() {
        SettingsFragment fragment = open();
        SharedPreferences prefs = prefs();
        // Defaults are stored when the screen is first built.
        assertEquals("0.3", prefs.getString("echo_delay", null));
        assertEquals("0.5", prefs.getString("echo_volume", null));
        assertEquals("mp3", prefs.getString("recording_format", null));
        assertTrue(prefs.contains("auto_jump") && prefs.contains("dynamic_colors"));
        // At the default value the summary is the short form, with no Default suffix.
        assertEquals("Current: 0.3 Seconds", text(row(fragment, "Echo delay"), 1));

        // A non-default choice appends the default to the summary and closes the dialog; choosing
        // 0.3 again brings back the short form.
        assertEquals("Current: 0.6 seconds (Default: 0.3)", choose(fragment, "Echo delay", "0.6 seconds"));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("0.6", prefs.getString("echo_delay", null));
        assertEquals("Current: 0.3 Seconds", choose(fragment, "Echo delay", "0.3 seconds"));
        // The volume row has its own summary wording, checked here exactly as the app produces it.
        assertEquals("Current : 1.0 seconds (Default: 0.5)", choose(fragment, "Echo volume", "Full (1.0)"));
        assertEquals("Current : 0.5 seconds", choose(fragment, "Echo volume", "Medium (0.5)"));
        choose(fragment, "File format", "WAV");
        assertEquals("wav", prefs.getString("recording_format", null));
        // One click on the switch row stores true.
        row(fragment, "Auto jump").performClick();
        assertTrue(prefs.getBoolean("auto_jump", false));
    }

    @Test
    public void listenerIsOnlyRegisteredWhileResumed() {
        SettingsFragment fragment = open();
        // While paused the listener is off, so the change below leaves the summary at 0.3.
        controller.pause();
        prefs().edit().putString("echo_delay", "0.6").apply();
        assertEquals("Current: 0.3 Seconds", text(row(fragment, "Echo delay"), 1));
        controller.resume();
        // Once resumed, apply notifies the listener and the summary follows at once.
        prefs().edit().putString("echo_delay", "1.0").apply();
        assertEquals("Current: 1.0 seconds (Default: 0.3)", text(row(fragment, "Echo delay"), 1));
        // Clearing reports a null key, which is ignored.
        prefs().edit().clear().commit();
        assertEquals("Current: 1.0 seconds (Default: 0.3)", text(row(fragment, "Echo delay"), 1));
    }

    private int accentAfterToggle() {
        MainActivity before = controller.get();
        // Clicking the row flips the stored flag. Idling lets the posted recreation run, after
        // which the controller holds a new activity.
        row(open(), "Dynamic colours").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, controller.get());
        TypedValue value = new TypedValue();
        // Read from the new activity's theme, so it reflects the theme applied during recreation.
        controller.get().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    @Test
    public void dynamicColoursSwitchRecreatesWithOverlay() {
        // The first toggle turns dynamic colours on and the second turns them off; each gives its
        // own accent.
        assertEquals(0xFF7A3FB0, accentAfterToggle());
        assertTrue(prefs().getBoolean("dynamic_colors", false));
        assertEquals(0xFF1E5AA8, accentAfterToggle());
        assertFalse(prefs().getBoolean("dynamic_colors", true));
    }
}
