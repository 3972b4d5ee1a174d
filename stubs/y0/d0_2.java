package y0;

import android.view.ViewGroup;

/** Stand-in for the staggered grid's LayoutParams: only the full-span flag f. */
public class d0_2 extends ViewGroup.MarginLayoutParams {
    public boolean f;

    public d0_2(int width, int height) {
        super(width, height);
    }
}
