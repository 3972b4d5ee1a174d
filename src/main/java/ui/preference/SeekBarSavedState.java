/*
 * Reading from a parcel restores only the super state, because the class adds no fields. CREATOR
 * is the static entry point that Parcelable requires.
 */
package ui.preference;

import android.os.Parcel;
import android.os.Parcelable;

/** Preference saved state with no fields of its own; ParcelCreator kind 1 builds it. */
public final class SeekBarSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SeekBarSavedState> CREATOR = new ParcelCreator(1);

    public SeekBarSavedState(Parcel source) {
        super(source, 1);
    }
}
