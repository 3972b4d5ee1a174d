/*
 * Checks that MapViewModel.clear leaves map.f() at 0 and map.v false. It also checks that
 * onCleared throws ClassCastException once map.x holds a String with y at 1, and that y stays at 1
 * afterwards.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapViewModelTest {
    @Test
    public void clearingResetsTheMapAndRejectsStoredEntries() {
        MapViewModel model = new MapViewModel();
        // Setting v to true first shows that clear resets it, rather than the value merely
        // starting out false.
        model.map.v = true;
        model.clear();
        assertEquals(0, model.map.f());
        assertFalse(model.map.v);

        model.map.x = new Object[]{"entry"};
        model.map.y = 1;
        try {
            model.onCleared();
            throw new AssertionError("expected ClassCastException");
        } catch (ClassCastException expected) {
            assertEquals(1, model.map.y);
        }
    }
}
