package recycler;

import android.os.Parcel;
import android.os.Parcelable;

import ui.preference.ParcelCreator;

/** Stand-in for the recyclerview library's full-span item record, as ParcelCreator kind 3 reads it. */
public final class PreferenceListState implements Parcelable {
    public static final Parcelable.Creator<PreferenceListState> CREATOR = new ParcelCreator(3);
    public int position;
    public int gapDirection;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDirection);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        if (this.gapPerSpan == null || this.gapPerSpan.length <= 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.gapPerSpan.length);
            dest.writeIntArray(this.gapPerSpan);
        }
    }
}
