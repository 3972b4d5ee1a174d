/*
 * Confirms that MainActivity opens on RecordFragment and that each bottom-navigation selection
 * replaces the single hosted fragment with the matching screen. After each selection the main
 * looper is idled so the transaction commits. View ids are then probed to show that the new
 * screen's view is present and the previous one's is gone.
 */
package com.velnono.voiceecho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnono.voiceecho.R;
import com.velnono.voiceecho.fragments.AudioListFragment;
import com.velnono.voiceecho.fragments.RecordFragment;
import com.velnono.voiceecho.fragments.SettingsFragment;

import compat.CompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void recordScreenFirstThenEachNavigationItemShowsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cast to CompatActivity to reach its fragments list; the test reads the hosted screen at
        // index 0 each time.
        assertEquals(RecordFragment.class, ((CompatActivity) activity).fragments.get(0).getClass());
        assertNotNull(activity.findViewById(2131362220));

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation_view);
        navigation.setSelectedItemId(R.id.audioListFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioListFragment.class, activity.fragments.get(0).getClass());
        assertNotNull(activity.findViewById(2131362235));
        assertNull(activity.findViewById(2131362220));

        navigation.setSelectedItemId(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment after two switches shows that each screen is replaced rather than
        // stacked.
        assertEquals(1, activity.fragments.size());
        assertEquals(SettingsFragment.class, activity.fragments.get(0).getClass());
        assertNotNull(activity.fragments.get(0).getView());
        assertNull(activity.findViewById(2131362235));
    }
}
