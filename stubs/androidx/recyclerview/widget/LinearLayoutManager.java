package androidx.recyclerview.widget;

/** Stand-in for LinearLayoutManager: only its orientation (0 horizontal, 1 vertical). */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
