package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/** Stand-in for the material library's shared saved-state creator: kind 7 builds SideSheetSavedState. */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 7:
                return new SideSheetSavedState(parcel, loader);
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }
}
