/*
 * Checks that ParcelCreator reads each kind of saved state it knows. Each object writes its own
 * parcel, which is rewound, read back through ParcelCreator(kind) and compared field by field.
 * newArray must also give the array type for that kind. Kinds run from 0 to 4 in the order
 * SavedState, SeekBarSavedState, PreferenceState, PreferenceListState, PreferenceFullState.
 */
package ui.preference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recycler.PreferenceFullState;
import recycler.PreferenceListState;
import recycler.PreferenceState;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private static Object roundTrip(Parcelable source, int kind) {
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        // Rewinds before reading; the parcel is recycled only after the object has been fully
        // read.
        parcel.setDataPosition(0);
        Object read = new ParcelCreator(kind).createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void eachKindRoundTrips() {
        SavedState seekBar = new SavedState(AbsSavedState.EMPTY_STATE);
        seekBar.progress = 5;
        seekBar.min = 1;
        seekBar.max = 9;
        // progress, min and max survive, and the empty super state comes back as the same
        // instance.
        SavedState s0 = (SavedState) roundTrip(seekBar, 0);
        assertEquals(Arrays.asList(5, 1, 9), Arrays.asList(s0.progress, s0.min, s0.max));
        assertSame(AbsSavedState.EMPTY_STATE, s0.getSuperState());

        // Written as a BaseSavedState and read as kind 1, so only the super state is carried and
        // the two layouts must match.
        SeekBarSavedState s1 = (SeekBarSavedState) roundTrip(new BaseSavedState(AbsSavedState.EMPTY_STATE), 1);
        assertSame(AbsSavedState.EMPTY_STATE, s1.getSuperState());

        PreferenceState linear = new PreferenceState();
        linear.anchorPosition = 4;
        linear.anchorOffset = -12;
        linear.anchorLayoutFromEnd = true;
        PreferenceState s2 = (PreferenceState) roundTrip(linear, 2);
        assertEquals(Arrays.asList(4, -12, true), Arrays.asList(s2.anchorPosition, s2.anchorOffset, s2.anchorLayoutFromEnd));

        PreferenceListState item = new PreferenceListState();
        item.position = 7;
        item.gapDirection = -1;
        item.hasUnwantedGapAfter = true;
        item.gapPerSpan = new int[]{3, 8};
        PreferenceListState s3 = (PreferenceListState) roundTrip(item, 3);
        assertEquals(Arrays.asList(7, -1, true), Arrays.asList(s3.position, s3.gapDirection, s3.hasUnwantedGapAfter));
        assertArrayEquals(new int[]{3, 8}, s3.gapPerSpan);
        // When unset, gapPerSpan stays null rather than becoming an empty array.
        assertNull(((PreferenceListState) roundTrip(new PreferenceListState(), 3)).gapPerSpan);

        PreferenceFullState grid = new PreferenceFullState();
        grid.anchorPosition = 2;
        grid.visibleAnchorPosition = 3;
        // With spanOffsetsSize 2 the two span offsets travel. spanLookup is never set, so it reads
        // back as null with size 0.
        grid.spanOffsetsSize = 2;
        grid.spanOffsets = new int[]{10, 20};
        grid.lastLayoutRtl = true;
        grid.fullSpanItems = new ArrayList<>(Arrays.asList(item));
        PreferenceFullState s4 = (PreferenceFullState) roundTrip(grid, 4);
        assertEquals(Arrays.asList(2, 3, 0), Arrays.asList(s4.anchorPosition, s4.visibleAnchorPosition, s4.spanLookupSize));
        assertArrayEquals(new int[]{10, 20}, s4.spanOffsets);
        assertNull(s4.spanLookup);
        // Only lastLayoutRtl was set; the other two flags come back false.
        assertTrue(s4.lastLayoutRtl && !s4.reverseLayout && !s4.anchorLayoutFromEnd);
        // The nested list of full-span items is restored with the item's position intact.
        assertEquals(7, ((PreferenceListState) s4.fullSpanItems.get(0)).position);

        Class[] arrays = {SavedState[].class, SeekBarSavedState[].class, PreferenceState[].class,
                PreferenceListState[].class, PreferenceFullState[].class};
        for (int kind = 0; kind < arrays.length; kind++) {
            // Each kind's newArray gives exactly the matching array class, not Object[].
            assertSame(arrays[kind], new ParcelCreator(kind).newArray(2).getClass());
        }
    }
}
