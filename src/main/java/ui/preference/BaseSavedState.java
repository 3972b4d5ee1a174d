/*
 * Both constructors defer to AbsSavedState: one wraps a live super state, the other reads it back
 * from a parcel.
 */
package ui.preference;

import android.os.Parcel;
import android.view.AbsSavedState;

/** Base of the preference saved states: the super state, written before each subclass's fields. */
public class BaseSavedState extends AbsSavedState {
    public BaseSavedState(AbsSavedState superState) {
        super(superState);
    }

    /** Reads the super state back; kind is the subclass's marker and is not stored. */
    public BaseSavedState(Parcel source, int kind) {
        super(source);
    }
}
