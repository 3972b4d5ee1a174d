/*
 * Carries the behavior's h value through a Parcel on top of ViewSavedState's own data.
 * writeToParcel writes lastState after the superclass data, and the Parcel constructor reads it
 * back at that same position, so the two orders must stay matched.
 */
package sidesheet;

import parcel.StateCreator;

import state.ViewSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends ViewSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(7);
    public final int lastState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.lastState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.lastState);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        // Copied once at construction, so later changes to the behavior do not reach this state.
        this.lastState = sideSheetBehavior.h;
    }
}
