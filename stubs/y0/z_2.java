package y0;

import android.database.Observable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Stand-in for RecyclerView.Adapter: the callbacks the list calls, and the data observable. */
public abstract class z_2 {
    public final DataObservable observable = new DataObservable();

    /** Item count. */
    public abstract int a();

    /** Item id; -1 = none. */
    public long b(int position) {
        return -1L;
    }

    /** Item view type. */
    public int c(int position) {
        return 0;
    }

    /** Attached to a list. */
    public void d(RecyclerView recyclerView) {
    }

    /** Binds a holder. */
    public abstract void e(Y_2 holder, int position);

    /** Binds a holder with payloads. */
    public void f(Y_2 holder, int position, List payloads) {
        e(holder, position);
    }

    /** Creates a holder. */
    public abstract Y_2 g(ViewGroup parent, int viewType);

    /** Detached from a list. */
    public void h(RecyclerView recyclerView) {
    }

    /** A holder's view was attached. */
    public void i(Y_2 holder) {
    }

    /** A holder was recycled. */
    public void j(Y_2 holder) {
    }

    /** The lists that show this adapter; notifyChanged tells each to rebuild its rows. */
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
