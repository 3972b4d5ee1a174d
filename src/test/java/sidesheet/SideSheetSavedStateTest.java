/*
 * Saves a SideSheetBehavior's h into SideSheetSavedState, writes it to a Parcel and reads it back
 * through CREATOR, checking that both the state and the empty super state survive.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetSavedStateTest {
    @Test
    public void roundTripsThroughParcel() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.h = 3;
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Rewinds so reading starts at the first written byte; without it, createFromParcel would
        // read past the data.
        parcel.setDataPosition(0);
        SideSheetSavedState state = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, state.lastState);
        // The empty super state comes back as the same EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, state.superState);
        assertEquals(0, SideSheetSavedState.CREATOR.newArray(0).length);
        parcel.recycle();
    }
}
