package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Stand-in for the customview library's AbsSavedState: holds the super state, written first. */
public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;

    public ViewSavedState(AbsSavedState superState) {
        // A null super state is stored as given here; the library's constructor throws on null.
        this.superState = superState;
    }

    public ViewSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable state = parcel.readParcelable(loader);
        this.superState = state != null ? state : AbsSavedState.EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
