package recycler;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ui.preference.ParcelCreator;

/** Stand-in for the recyclerview library's staggered grid saved state, as ParcelCreator's default kind reads it. */
public final class PreferenceFullState implements Parcelable {
    public static final Parcelable.Creator<PreferenceFullState> CREATOR = new ParcelCreator(4);
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public List fullSpanItems;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.visibleAnchorPosition);
        dest.writeInt(this.spanOffsetsSize);
        if (this.spanOffsetsSize > 0) {
            dest.writeIntArray(this.spanOffsets);
        }
        dest.writeInt(this.spanLookupSize);
        if (this.spanLookupSize > 0) {
            dest.writeIntArray(this.spanLookup);
        }
        dest.writeInt(this.reverseLayout ? 1 : 0);
        dest.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
        dest.writeInt(this.lastLayoutRtl ? 1 : 0);
        dest.writeList(this.fullSpanItems);
    }
}
