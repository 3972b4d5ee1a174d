package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for the material library's side sheet behavior: only the fields and the state setter this app uses. */
public class SideSheetBehavior {
    /** Current state; starts hidden (5). */
    public int h = 5;
    /** Hide friction: how far a release velocity projects the sheet edge. */
    public float k = 0.1f;
    /** Width of the sheet view. */
    public int l;
    /** Width of the parent. */
    public int m;
    /** Inner edge of the parent. */
    public int n;
    /** Inner margin of the sheet. */
    public int o;
    /** The sheet view, once laid out. */
    public WeakReference<View> p;

    /** Sets the state; a live sheet view is hidden in state 5 and shown otherwise. */
    public void r(int state) {
        if (this.h == state) {
            return;
        }
        this.h = state;
        View sheet = this.p != null ? this.p.get() : null;
        if (sheet != null) {
            int visibility = state == 5 ? View.INVISIBLE : View.VISIBLE;
            if (sheet.getVisibility() != visibility) {
                sheet.setVisibility(visibility);
            }
        }
    }
}
