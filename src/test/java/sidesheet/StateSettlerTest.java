/*
 * Checks when StateSettler applies a state to SideSheetBehavior's h. States 1 and 2 are refused.
 * Other states apply at once, unless the sheet view is attached with a layout pending; then they
 * wait until the main looper runs the posted work.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateSettlerTest {
    @Test
    public void rejectsDraggingAndSettling() {
        // States 1 and 2 must each throw IllegalArgumentException with a message naming the state.
        for (int state = 1; state <= 2; state++) {
            try {
                new StateSettler(new SideSheetBehavior(), state).settle(null);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.", e.getMessage());
            }
        }
    }

    @Test
    public void settlesDirectlyOrAfterPendingLayout() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        // With no sheet view referenced, the state applies at once and settle returns true.
        assertTrue(new StateSettler(behavior, 3).settle(null));
        assertEquals(3, behavior.h);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        parent.addView(sheet);
        behavior.p = new WeakReference<>(sheet);
        // detached: runs at once even with a layout pending
        parent.requestLayout();
        new StateSettler(behavior, 5).settle(null);
        assertEquals(5, behavior.h);
        // State 5 leaves the sheet INVISIBLE; settling to 3 later makes it VISIBLE again.
        assertEquals(View.INVISIBLE, sheet.getVisibility());

        activity.setContentView(parent);
        // Idling runs the first layout, so only the next requestLayout is pending.
        shadowOf(Looper.getMainLooper()).idle();
        parent.requestLayout();
        // Returns true, yet h stays 5 until the looper idles.
        assertTrue(new StateSettler(behavior, 3).settle(null));
        assertEquals(5, behavior.h);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, behavior.h);
        assertEquals(View.VISIBLE, sheet.getVisibility());

        // attached with no layout pending: at once
        new StateSettler(behavior, 4).settle(null);
        assertEquals(4, behavior.h);
    }
}
