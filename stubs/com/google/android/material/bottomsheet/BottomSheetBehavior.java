package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the material bottom sheet behaviour: one per sheet view, its state and callbacks. */
public class BottomSheetBehavior {
    private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    /** State: 3 expanded, 4 collapsed. */
    public int L = 4;
    public final ArrayList W = new ArrayList();

    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    /** Sets the state. */
    public void C(int state) {
        L = state;
    }
}
