/*
 * Exercises the record screen inside a fully set-up MainActivity. The first test sets
 * MediaViewModel.errorMessage and reads ShadowToast after idling the main looper. It shows that a
 * message appears as a toast, an empty string shows none, and nothing appears once the fragment's
 * lifecycle is down to CREATED. The second test writes echo and format strings through
 * AppPreferences' SharedPreferences. It then leaves for the settings screen and comes back, so the
 * record screen is shown again and must carry those values in recordingState.
 */
package app.fragments.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.media.MediaViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnono.voiceecho.R;
import com.velnono.voiceecho.activities.MainActivity;
import com.velnono.voiceecho.fragments.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class RecordScreenCollectionTest {
    /**
     * Runs queued main-looper work so observers and fragment transactions take effect before the
     * asserts read the result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void errorMessagesToastOnlyWhileStartedAndNotWhenEmpty() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecordFragment fragment = (RecordFragment) controller.get().fragments.get(0);
        MediaViewModel viewModel = (MediaViewModel) fragment.viewModel$delegate.getValue();

        viewModel.errorMessage.setValue("Error creating entry in MediaStore");
        idle();
        assertEquals("Error creating entry in MediaStore", ShadowToast.getTextOfLatestToast());

        // Clearing the recorded toasts first means the null check below proves the empty message
        // itself produced none.
        ShadowToast.reset();
        viewModel.errorMessage.setValue("");
        idle();
        assertNull(ShadowToast.getLatestToast());

        // Pausing and stopping lowers the fragment to CREATED, and the message sent in that state
        // is expected to produce no toast.
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, fragment.lifecycleRegistry.getCurrentState());
        viewModel.errorMessage.setValue("While stopped");
        idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void storedSettingsReachTheRecordScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences preferences = new AppPreferences(activity).preferences;
        // commit writes synchronously, so the values are stored before navigation shows the record
        // screen again.
        preferences.edit().putString("echo_delay", "0.6").putString("echo_volume", "0.8").putString("recording_format", "wav").commit();

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation_view);
        // Leaving for settings and returning brings back a record screen that reads the stored
        // strings: "0.6" and "0.8" must arrive as the doubles 0.6 and 0.8, compared with zero
        // tolerance.
        navigation.setSelectedItemId(R.id.settingsFragment);
        navigation.setSelectedItemId(R.id.recordFragment);
        idle();
        RecordFragment fragment = (RecordFragment) activity.fragments.get(0);
        assertEquals(0.6, fragment.recordingState.echoDelay, 0);
        assertEquals(0.8, fragment.recordingState.echoVolume, 0);
        assertEquals("wav", fragment.recordingState.fileFormat);
    }
}
