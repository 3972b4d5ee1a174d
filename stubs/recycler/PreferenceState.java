package recycler;

import android.os.Parcel;
import android.os.Parcelable;

import ui.preference.ParcelCreator;

/** Stand-in for the recyclerview library's linear layout saved state: the anchor, as ParcelCreator kind 2 reads it. */
public final class PreferenceState implements Parcelable {
    public static final Parcelable.Creator<PreferenceState> CREATOR = new ParcelCreator(2);
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.anchorOffset);
        dest.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
    }
}
