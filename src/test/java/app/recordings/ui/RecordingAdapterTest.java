/*
 * Checks the relative time text that RecordingAdapter puts in each row. It builds one Recording
 * per age, stamped that many seconds before now, and reads time_recorded from each child of a
 * laid-out RecyclerView in item order.
 */
package app.recordings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnono.voiceecho.R;

import java.util.ArrayList;
import java.util.List;

import models.Recording;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingAdapterTest {
    @Test
    public void timeTextFollowsTheAgeOfTheRecording() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Seconds, not milliseconds, to match the timestamp passed as the fifth Recording
        // argument.
        long now = System.currentTimeMillis() / 1000;
        // Each age lies inside a band rather than on its edge: 90 s reads as 1 minute, 5 min 30 s
        // as 5 minutes, 61 min as 1 hour, 3 h 1 min as 3 hours, 30 h as Yesterday, and 3 days plus
        // an hour as 3 days.
        long[] ages = {10, 90, 5 * 60 + 30, 61 * 60, 3 * 3600 + 60, 30 * 3600, 3 * 86400 + 3600};
        String[] texts = {"Just now", "1 minute ago", "5 minutes ago", "1 hour ago", "3 hours ago", "Yesterday", "3 days ago"};
        List<Recording> items = new ArrayList<>();
        for (int i = 0; i < ages.length; i++) {
            items.add(new Recording(String.valueOf(i), "take " + i, 0L, 0L, now - ages[i], "audio/mpeg", Uri.EMPTY, ""));
        }
        RecordingAdapter adapter = new RecordingAdapter();
        adapter.items = items;
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        // Idling lets the RecyclerView lay out all seven rows, so child i can be matched against
        // texts[i].
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ages.length, list.getChildCount());
        for (int i = 0; i < ages.length; i++) {
            TextView time = list.getChildAt(i).findViewById(R.id.time_recorded);
            assertEquals(texts[i], time.getText().toString());
        }
    }
}
