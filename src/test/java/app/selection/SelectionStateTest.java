/*
 * A new SelectionState must start with its anchor's c, f, g, h and i and its anchorIndex all at
 * -1, and with no touch, scroll or pending flag set.
 */
package app.selection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SelectionStateTest {
    @Test
    public void startsUnsetAndIdle() {
        SelectionState state = new SelectionState();
        SelectionAnchor a = state.anchor;
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1}, new int[]{a.c, a.f, a.g, a.h, a.i, state.anchorIndex});
        assertFalse(state.isTouching || state.isScrolling || state.hasPending);
    }
}
