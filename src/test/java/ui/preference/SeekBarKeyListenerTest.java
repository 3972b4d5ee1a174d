/*
 * Checks which key events SeekBarKeyListener hands to the preference's SeekBar. Nothing is
 * consumed while m0 is null, only key-down events count, and DPAD_RIGHT is forwarded only once o0
 * is set.
 */
package ui.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarKeyListenerTest {
    private static boolean key(SeekBarKeyListener listener, int action, int code) {
        // The view argument is null, so the listener must act on the preference's seek bar rather
        // than on the view.
        return listener.onKey(null, code, new KeyEvent(action, code));
    }

    @Test
    public void forwardsKeyDownsToTheSeekBar() {
        SeekBarPreference preference = new SeekBarPreference();
        SeekBarKeyListener listener = new SeekBarKeyListener(preference);
        // With no seek bar set yet, the key is not handled.
        assertFalse(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PLUS));

        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        bar.setMax(100);
        preference.m0 = bar;
        assertFalse(key(listener, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PLUS));
        assertFalse(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertFalse(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // None of the rejected keys moved the bar.
        assertEquals(0, bar.getProgress());
        assertTrue(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PLUS));
        // One key-down raises progress from 0 to 5 when max is 100.
        assertEquals(5, bar.getProgress());

        preference.o0 = true;
        assertTrue(key(listener, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // With o0 true, the same arrow key is handled and adds another 5.
        assertEquals(10, bar.getProgress());
    }
}
