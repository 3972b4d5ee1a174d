/*
 * Pins the numbers EdgeDragCallback gives for a left sheet (edge 0) and a right sheet (edge 1) on
 * a SideSheetBehavior with l = 300, m = 1080 and o = 20. These cover offset bounds, settle ratio
 * and direction, swipe and fling checks, margin clamping, release and hide thresholds, and the
 * parent's layout edge.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EdgeDragCallbackTest {
    private static EdgeDragCallback callback(int edge) {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.l = 300;
        behavior.m = 1080;
        behavior.o = 20;
        return new EdgeDragCallback(behavior, edge);
    }

    private static CoordinatorLayout parent() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication(), null);
        // Laid out from x = 10 to 500, so the left variant reports 10 and the right variant 500.
        parent.layout(10, 0, 500, 800);
        return parent;
    }

    private static View view(int left, int right) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(left, 0, right, 10);
        return view;
    }

    @Test
    public void leftEdge() {
        EdgeDragCallback c = callback(0);
        assertEquals(20, c.getMaxOffset());
        // -320 is -(300 + 20).
        assertEquals(-320, c.getMinOffset());
        assertEquals(0.5f, c.getSettleRatio(-150), 0f);
        assertEquals(-300, c.getHiddenOffset());
        assertEquals(20, c.getExpandedOffset());
        assertEquals(1, c.getSettleDirection());
        assertTrue(c.isSwipeAccepted(1f));
        assertFalse(c.isSwipeAccepted(0f));
        assertTrue(c.isFlingDismiss(-600f, 100f));
        assertFalse(c.isFlingDismiss(400f, 100f));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(0, 0);
        // The second call, with 1100 and 99, leaves the margin at the 40 set by the first.
        c.clampMargins(lp, 900, 40);
        c.clampMargins(lp, 1100, 99);
        assertEquals(40, c.getMargin(lp));
        // Release velocity 10 gives true and 2 gives false, so the threshold lies between them.
        assertTrue(c.getReleasedSettleOffset(view(0, 100), 10f));
        assertFalse(c.getReleasedSettleOffset(view(0, 100), 2f));
        // Hiding switches between a right edge of 169 and one of 170.
        assertTrue(c.shouldHide(view(0, 169)));
        assertFalse(c.shouldHide(view(0, 170)));
        // 120 is 100 + 20: the view's right edge plus o.
        assertEquals(120, c.getViewEdgeOffset(view(0, 100)));
        assertEquals(10, c.getLayoutEdge(parent()));
    }

    @Test
    public void rightEdge() {
        EdgeDragCallback c = callback(1);
        // 760 is 1080 - 300 - 20.
        assertEquals(760, c.getMaxOffset());
        assertEquals(1080, c.getMinOffset());
        // 920 is halfway from 1080 down to 760.
        assertEquals(0.5f, c.getSettleRatio(920), 0f);
        assertEquals(760, c.getHiddenOffset());
        assertEquals(1080, c.getExpandedOffset());
        assertEquals(0, c.getSettleDirection());
        assertTrue(c.isSwipeAccepted(-1f));
        assertTrue(c.isFlingDismiss(600f, -100f));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(0, 0);
        c.clampMargins(lp, 900, 40);
        // 180 is 1080 - 900.
        assertEquals(180, c.getMargin(lp));
        assertTrue(c.getReleasedSettleOffset(view(0, 0), -10f));
        assertFalse(c.getReleasedSettleOffset(view(0, 0), -2f));
        // Mirrors the left case: a left edge of 921 hides and 920 does not.
        assertTrue(c.shouldHide(view(921, 1080)));
        assertFalse(c.shouldHide(view(920, 1080)));
        // 880 is 900 - 20: the view's left edge minus o.
        assertEquals(880, c.getViewEdgeOffset(view(900, 1080)));
        assertEquals(500, c.getLayoutEdge(parent()));
    }
}
