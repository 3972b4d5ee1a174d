package sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stand-in for the material library's sheet edge delegate: the per-edge geometry a side sheet asks for. */
public abstract class EdgeDelegate {
    public abstract boolean isFlingDismiss(float velocityX, float velocityY);

    public abstract void clampMargins(ViewGroup.MarginLayoutParams params, int offset, int margin);

    public abstract boolean getReleasedSettleOffset(View view, float velocity);

    public abstract int getLayoutEdge(CoordinatorLayout parent);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract float getSettleRatio(int offset);

    public abstract int getSettleDirection();

    public abstract boolean isSwipeAccepted(float velocity);

    public abstract int getHiddenOffset();

    public abstract int getExpandedOffset();

    public abstract boolean shouldHide(View view);

    public abstract int getViewEdgeOffset(View view);
}
