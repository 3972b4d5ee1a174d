package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y0.Y_2;
import y0.z_2;

/**
 * Stand-in for RecyclerView: a plain list that, on its next layout pass after the adapter is set
 * or reports a change, drops its rows and makes, binds and attaches one holder per position.
 */
public class RecyclerView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Y_2> holders = new ArrayList<>();
    private boolean layoutPending;
    public z_2 adapter;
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

    public void setAdapter(z_2 newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(this);
            adapter.h(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observable.registerObserver(this);
            newAdapter.d(this);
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
        z_2 current = adapter;
        for (Y_2 holder : holders) {
            if (current != null) {
                current.j(holder);
            }
        }
        holders.clear();
        removeAllViews();
        if (current == null) {
            return;
        }
        int count = current.a();
        for (int position = 0; position < count; position++) {
            int viewType = current.c(position);
            Y_2 holder = current.g(this, viewType);
            holder.itemViewType = viewType;
            holder.position = position;
            current.f(holder, position, Collections.emptyList());
            holders.add(holder);
            addView(holder.a);
            current.i(holder);
        }
    }
}
