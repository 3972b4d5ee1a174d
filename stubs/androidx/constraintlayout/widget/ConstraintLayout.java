package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for ConstraintLayout: lays its children out one under another. */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked vertically and constraints are ignored, where ConstraintLayout
        // places them by their constraints.
        setOrientation(VERTICAL);
    }
}
