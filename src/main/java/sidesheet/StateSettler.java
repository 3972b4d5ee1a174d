/*
 * Applies a requested state to a SideSheetBehavior when settle runs, rejecting states 1 and 2 with
 * IllegalArgumentException. If the behavior still reaches a view through p, the change is wrapped
 * in a DeferredTask and posted to that view while its parent has a layout pending and the view is
 * attached; otherwise it runs at once. With no view it calls behavior.r directly, and every path
 * that does not throw returns true.
 */
package sidesheet;

import command.ViewCommand;

import task.DeferredTask;


import viewutil.ViewSupport;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class StateSettler implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateSettler(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean settle(View view) {
        this.behavior.getClass();
        int i = this.state;
        // The error message names state 1 DRAGGING and state 2 SETTLING.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException("STATE_" + (i == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.p;
        // Checks the referent as well as the reference, because a Reference can exist while get()
        // returns null.
        if (reference != null && reference.get() != null) {
            View view2 = (View) sideSheetBehavior.p.get();
            DeferredTask task = new DeferredTask(i, 1, this.behavior);
            ViewParent parent = view2.getParent();
            // defer until the pending layout pass is done
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                if (view2.isAttachedToWindow()) {
                    view2.post(task);
                    return true;
                }
            }
            // Runs synchronously on the calling thread when the parent is null, no layout is
            // requested, or the view is detached.
            task.run();
            return true;
        }
        this.behavior.r(i);
        return true;
    }
}
