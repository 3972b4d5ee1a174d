package task;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Stand-in for the material library's deferred settle task: settles a side sheet behavior to a state. */
public final class DeferredTask implements Runnable {
    public final int state;
    /** Task kind; this app builds only kind 1, the settle task. */
    public final int kind;
    public final SideSheetBehavior behavior;

    public DeferredTask(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        this.behavior.r(this.state);
    }
}
