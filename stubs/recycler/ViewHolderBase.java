package recycler;

import android.view.View;

/** Stand-in for the recyclerview library's ViewHolder: only the item view. */
public abstract class ViewHolderBase {
    public final View itemView;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
