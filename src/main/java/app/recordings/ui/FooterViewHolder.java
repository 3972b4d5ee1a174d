/*
 * Builds the state row's holder around a new FrameLayout made from the parent's context; the frame
 * is not attached to the parent here.
 */
package app.recordings.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the list's full-width state row (view type list_footer): frame is the view that shows
 * it.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout frame;

    public FooterViewHolder(ViewGroup parent) {
        this(new FrameLayout(parent.getContext()));
    }

    private FooterViewHolder(FrameLayout frame) {
        super(frame);
        // The row takes the full list width and is as tall as whatever the frame holds.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.frame = frame;
    }
}
