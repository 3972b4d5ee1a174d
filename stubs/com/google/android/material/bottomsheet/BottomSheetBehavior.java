package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the material bottom sheet behaviour: one per sheet view, its state and callbacks. */
public class BottomSheetBehavior {
    private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;
    public final ArrayList callbacks = new ArrayList();

    /**
     * Any view gets a behavior here; the library's throws unless the view is a CoordinatorLayout
     * child holding one.
     */
    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
