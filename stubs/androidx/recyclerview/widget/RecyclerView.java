package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for RecyclerView: a plain list that, on its next layout pass after the adapter is set
 * or reports a change, drops its rows and makes, binds and attaches one holder per position.
 */
public class RecyclerView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean layoutPending;
    public Adapter adapter;
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // LinearLayout and the layout manager share the values 0 = horizontal, 1 = vertical.
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(this);
            adapter.onDetachedFromRecyclerView(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observable.registerObserver(this);
            newAdapter.onAttachedToRecyclerView(this);
        }
        requestRows();
    }

    /** Called by the adapter's observable: the rows are rebuilt on the next pass. */
    public void onChanged() {
        requestRows();
    }

    private void requestRows() {
        if (!layoutPending) {
            layoutPending = true;
            handler.post(this::layoutRows);
        }
    }

    private void layoutRows() {
        layoutPending = false;
        Adapter current = adapter;
        for (ViewHolder holder : holders) {
            if (current != null) {
                current.onViewRecycled(holder);
            }
        }
        // Old rows are dropped without onViewDetachedFromWindow, which the library calls before
        // recycling an attached holder.
        holders.clear();
        removeAllViews();
        if (current == null) {
            return;
        }
        // Every pass makes a fresh holder for each position, unlike RecyclerView, which lays out
        // only visible rows and reuses recycled holders.
        int count = current.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = current.getItemViewType(position);
            ViewHolder holder = current.onCreateViewHolder(this, viewType);
            holder.itemViewType = viewType;
            holder.position = position;
            // The payload list is always empty, so every bind is a full bind.
            current.onBindViewHolder(holder, position, Collections.emptyList());
            holders.add(holder);
            addView(holder.itemView);
            current.onViewAttachedToWindow(holder);
        }
    }

    /** The item view, and the view type and position the list sets. */
    public abstract static class ViewHolder {
        public final View itemView;
        public int itemViewType;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** The adapter position, or -1 when not bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** The callbacks the list calls, and the data observable. */
    public abstract static class Adapter {
        public final DataObservable observable = new DataObservable();

        public abstract int getItemCount();

        /** -1 = none. */
        public long getItemId(int position) {
            return -1L;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(ViewHolder holder) {
        }

        public void onViewRecycled(ViewHolder holder) {
        }
    }

    /** The lists that show an adapter; notifyChanged tells each to rebuild its rows. */
    public static final class DataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            synchronized (mObservers) {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onChanged();
                }
            }
        }
    }
}
