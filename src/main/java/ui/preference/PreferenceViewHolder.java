/*
 * A list row holder that looks up its title, summary, icon and icon-frame views once at
 * construction and keeps them in a SparseArray keyed by view id, together with the row's original
 * background and title text colors.
 */
package ui.preference;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.velnono.voiceecho.R;

import recycler.ViewHolderBase;

public final class PreferenceViewHolder extends ViewHolderBase {
    public final SparseArray viewCache;
    public final Drawable background;
    public ColorStateList titleColors;
    public boolean enabled;
    public boolean selected;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        // Capacity 4 is only an initial size; five ids are stored below and the array grows.
        this.viewCache = new SparseArray(4);
        TextView titleView = (TextView) itemView.findViewById(android.R.id.title);
        this.viewCache.put(android.R.id.title, titleView);
        this.viewCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        this.viewCache.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        this.viewCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
        this.background = itemView.getBackground();
        if (titleView != null) {
            this.titleColors = titleView.getTextColors();
        }
    }

    /**
     * Returns the cached view, otherwise searches itemView and caches only a non-null hit, so ids
     * stored as null above, or never found, are searched again on each call.
     */
    public final View findCachedView(int id) {
        SparseArray sparseArray = this.viewCache;
        Object cached = sparseArray.get(id);
        if (cached != null) {
            return (View)cached;
        }
        View found = this.itemView.findViewById(id);
        if (found != null) {
            sparseArray.put(id, found);
        }
        return found;
    }
}
