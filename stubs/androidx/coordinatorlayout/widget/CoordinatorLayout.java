package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for CoordinatorLayout: lays its children out one under another. */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked vertically, where CoordinatorLayout overlaps them like a
        // FrameLayout and applies behaviors.
        setOrientation(VERTICAL);
    }
}
