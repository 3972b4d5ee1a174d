/*
 * Drives a kind-1 SeekBarChangeListener by hand against a SeekBarPreference whose fields are set
 * directly. It checks when progress reaches h0 and when only the text in n0 changes. Every
 * expected number is progress plus the 10 put in i0: 5 gives 15, 7 gives 17, 9 gives 19 and 2
 * gives 12.
 */
package app.fragments.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarChangeListenerTest {
    @Test
    public void preferenceKindWritesShiftedValue() {
        Context context = RuntimeEnvironment.getApplication();
        SeekBarPreference preference = new SeekBarPreference();
        preference.i0 = 10;
        preference.n0 = new TextView(context);
        SeekBar bar = new SeekBar(context);
        SeekBarChangeListener listener = new SeekBarChangeListener(1, preference);

        bar.setProgress(5);
        listener.onProgressChanged(bar, 5, true);
        assertEquals(15, preference.h0);

        // Once start tracking sets l0, progress 7 only relabels n0 as 17 while h0 stays 15, until
        // onStopTrackingTouch stores 17.
        listener.onStartTrackingTouch(bar);
        assertTrue(preference.l0);
        bar.setProgress(7);
        listener.onProgressChanged(bar, 7, true);
        assertEquals(15, preference.h0);
        assertEquals("17", preference.n0.getText().toString());
        listener.onStopTrackingTouch(bar);
        assertFalse(preference.l0);
        assertEquals(17, preference.h0);

        // continuous updates write while tracking; non-user changes only relabel
        preference.q0 = true;
        listener.onStartTrackingTouch(bar);
        bar.setProgress(9);
        listener.onProgressChanged(bar, 9, true);
        assertEquals(19, preference.h0);
        listener.onProgressChanged(bar, 2, false);
        assertEquals(19, preference.h0);
        assertEquals("12", preference.n0.getText().toString());
    }
}
