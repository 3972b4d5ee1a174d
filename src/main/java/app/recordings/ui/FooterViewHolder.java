package app.recordings.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import y0.Y_2;

/** Holder of the list's full-width state row (view type list_footer): frame is the view that shows it. */
public final class FooterViewHolder extends Y_2 {
    public final FrameLayout frame;

    public FooterViewHolder(ViewGroup parent) {
        this(new FrameLayout(parent.getContext()));
    }

    private FooterViewHolder(FrameLayout frame) {
        super(frame);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.frame = frame;
    }
}
