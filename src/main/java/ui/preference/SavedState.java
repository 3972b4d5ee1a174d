/*
 * Saves progress, min and max on top of a parent state, with ParcelCreator type 0 rebuilding it
 * through the Parcel constructor.
 */
package ui.preference;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR;
    public int max;
    public int min;
    public int progress;

    static {
        CREATOR = new ParcelCreator(0);
    }

    public SavedState(AbsSavedState superState) {
        super(superState);
    }

    public SavedState(Parcel source) {
        super(source, 0);
        // Reads in the order writeToParcel writes: parent state first, then progress, min and max.
        this.progress = source.readInt();
        this.min = source.readInt();
        this.max = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.progress);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
    }
}
