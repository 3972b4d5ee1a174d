/*
 * Supplies the geometry an EdgeDelegate needs to drag, settle and hide a side sheet, with every
 * method switching on `edge`: case 0 works from left coordinates and leftMargin, and any other
 * value uses mirrored formulas on right coordinates and rightMargin. The offsets are computed on
 * each call from the behavior's fields m, l, n and o, so they track the behavior's current values.
 * getSettleRatio, shouldHide and the right-edge getHiddenOffset are built on getMinOffset and
 * getMaxOffset, so a change to those two bounds moves all of them.
 */
package sidesheet;

import sheet.EdgeDelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EdgeDragCallback extends EdgeDelegate {
    // 0 = sheet anchored to the left edge, otherwise the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public EdgeDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Both branches are the same: the fling counts only when horizontal velocity f outweighs f2 in
     * magnitude and exceeds 500, whatever its sign; for example f=-600, f2=100 gives true, while
     * f=600, f2=700 gives false.
     */
    @Override
    public final boolean isFlingDismiss(float f, float f2) {
        switch (this.edge) {
            case 0:
                if (Math.abs(f) > Math.abs(f2)) {
                    float abs = Math.abs(f);
                    this.behavior.getClass();
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2)) {
                    float abs2 = Math.abs(f);
                    this.behavior.getClass();
                    if (abs2 > 500) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Margins change only while i is at most behavior.m; for the right edge the margin is the gap
     * m - i, so m=1080 and i=900 give rightMargin 180, and i2 is used only on edge 0.
     */
    @Override
    public final void clampMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.edge) {
            case 0:
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                }
                return;
            default:
                int i3 = this.behavior.m;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                }
                return;
        }
    }

    /**
     * Adds velocity f scaled by behavior.k to the view's left or right coordinate and reports
     * whether the absolute result exceeds 0.5.
     */
    @Override
    public final boolean getReleasedSettleOffset(View view, float f) {
        switch (this.edge) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float abs = Math.abs((f * sideSheetBehavior.k) + left);
                sideSheetBehavior.getClass();
                return abs > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                float abs2 = Math.abs((f * sideSheetBehavior2.k) + right);
                sideSheetBehavior2.getClass();
                return abs2 > 0.5f;
        }
    }

    @Override
    public final int getLayoutEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Clamped so it is never negative; for the right edge with m=1080, l=300 and o=20 it gives
     * (1080 - 300) - 20 = 760.
     */
    @Override
    public final int getMaxOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    /**
     * Unlike getMaxOffset this bound is not clamped, so on edge 0 it is negative whenever l + o is
     * positive.
     */
    @Override
    public final int getMinOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * Maps position i linearly between the two bounds; on the right edge with m=1080 and max 760,
     * i=920 gives (1080 - 920) / (1080 - 760) = 0.5. When the bounds are equal the float division
     * yields infinity or NaN rather than throwing.
     */
    @Override
    public final float getSettleRatio(int i) {
        switch (this.edge) {
            case 0:
                float minOffset = getMinOffset();
                return (i - minOffset) / (getMaxOffset() - minOffset);
            default:
                float f = this.behavior.m;
                return (f - i) / (f - getMaxOffset());
        }
    }

    @Override
    public final int getSettleDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Only the sign is tested, so zero velocity is rejected on both edges.
     */
    @Override
    public final boolean isSwipeAccepted(float f) {
        switch (this.edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    /**
     * The right edge shares its hidden position with getMaxOffset, while edge 0 uses -l without
     * the o term that getMinOffset subtracts.
     */
    @Override
    public final int getHiddenOffset() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.edge) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * Integer division truncates the threshold; on the right edge with max 760 and m=1080 the
     * sheet hides once its left passes (760 + 1080) / 2 = 920.
     */
    @Override
    public final boolean shouldHide(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                int left = view.getLeft();
                int i = this.behavior.m;
                return left > (getMaxOffset() + i) / 2;
        }
    }

    /**
     * Shifts the inner edge of the view outward by behavior.o: added on edge 0 and subtracted on
     * the right edge.
     */
    @Override
    public final int getViewEdgeOffset(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }
}
