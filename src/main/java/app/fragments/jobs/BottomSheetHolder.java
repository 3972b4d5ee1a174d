/*
 * A plain holder that keeps one BottomSheetBehavior reference in a final field.
 */
package app.fragments.jobs;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHolder {
    public final BottomSheetBehavior sheet;

    public BottomSheetHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }
}
