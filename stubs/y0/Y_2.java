package y0;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder: the item view, and the view type and position the list sets. */
public abstract class Y_2 {
    public final View a;
    public int itemViewType;
    public int position = -1;

    public Y_2(View itemView) {
        this.a = itemView;
    }

    /** The item view type. */
    public final int b() {
        return itemViewType;
    }

    /** The adapter position, or -1 when not bound. */
    public final int c() {
        return position;
    }
}
