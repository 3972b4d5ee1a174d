/*
 * One Parcelable.Creator shared by five saved-state classes, with the type field choosing which
 * class createFromParcel and newArray produce. Each branch reads ints in a fixed sequence, so a
 * parcel must hold the fields in that same order.
 */
package ui.preference;

import android.os.Parcel;
import android.os.Parcelable;

import recycler.PreferenceFullState;
import recycler.PreferenceListState;
import recycler.PreferenceState;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * 0 gives SavedState, 1 SeekBarSavedState, 2 PreferenceState and 3 PreferenceListState; any
     * other value, negative included, falls to PreferenceFullState.
     */
    public final int type;

    public ParcelCreator(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                return new SavedState(parcel);
            }
            case 1: {
                return new SeekBarSavedState(parcel);
            }
            case 2: {
                PreferenceState state = new PreferenceState();
                state.anchorPosition = parcel.readInt();
                state.anchorOffset = parcel.readInt();
                // Booleans travel as ints and only 1 means true; for ints 5, -12, 1 this branch
                // gives anchorPosition 5, anchorOffset -12 and anchorLayoutFromEnd true.
                state.anchorLayoutFromEnd = parcel.readInt() == 1;
                return state;
            }
            case 3: {
                PreferenceListState state = new PreferenceListState();
                state.position = parcel.readInt();
                state.gapDirection = parcel.readInt();
                boolean result = true;
                state.hasUnwantedGapAfter = parcel.readInt() == 1 ? result : false;
                int count = parcel.readInt();
                // A count of zero or less leaves gapPerSpan unset and reads no array; readIntArray
                // reads its own length prefix, which must equal count.
                if (count > 0) {
                    state.gapPerSpan = new int[count];
                    parcel.readIntArray(state.gapPerSpan);
                }

                return state;
            }
            default: {
                PreferenceFullState state = new PreferenceFullState();
                state.anchorPosition = parcel.readInt();
                state.visibleAnchorPosition = parcel.readInt();
                int size = parcel.readInt();
                // The raw size is kept even when zero or negative, while the array is allocated
                // only for positive sizes.
                state.spanOffsetsSize = size;
                if (size > 0) {
                    state.spanOffsets = new int[size];
                    parcel.readIntArray(state.spanOffsets);
                }

                size = parcel.readInt();
                state.spanLookupSize = size;
                if (size > 0) {
                    state.spanLookup = new int[size];
                    parcel.readIntArray(state.spanLookup);
                }

                state.reverseLayout = parcel.readInt() == 1;
                state.anchorLayoutFromEnd = parcel.readInt() == 1;
                state.lastLayoutRtl = parcel.readInt() == 1;
                // Read last, after the three int-encoded booleans, so it must also be written
                // last.
                state.fullSpanItems = parcel.readArrayList(PreferenceListState.class.getClassLoader());
                return state;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same type mapping as createFromParcel and returns a null-filled array of the
        // requested length for that class.
        switch (type) {
            case 0: {
                return new SavedState[size];
            }
            case 1: {
                return new SeekBarSavedState[size];
            }
            case 2: {
                return new PreferenceState[size];
            }
            case 3: {
                return new PreferenceListState[size];
            }
            default: {
                return new PreferenceFullState[size];
            }
        }
    }
}
