package w1;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import y0.Y_2;

/** Holder of the list's full-width state row (view type list_footer): u is the frame that shows it. */
public final class a_2 extends Y_2 {
    public final FrameLayout u;

    public a_2(ViewGroup parent) {
        this(new FrameLayout(parent.getContext()));
    }

    private a_2(FrameLayout frame) {
        super(frame);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.u = frame;
    }
}
