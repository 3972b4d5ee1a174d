package androidx.recyclerview.widget;

import android.view.ViewGroup;

/** Stand-in for the staggered grid layout manager: only its LayoutParams' full-span flag. */
public class StaggeredGridLayoutManager {
    /**
     * Extends MarginLayoutParams directly, not RecyclerView.LayoutParams as the library's
     * LayoutParams does.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private boolean fullSpan;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public void setFullSpan(boolean fullSpan) {
            this.fullSpan = fullSpan;
        }
    }
}
