/*
 * Passes the bottom sheet up as holder and the root as host. AdForwarder and DispatchRunnable
 * reach the sheet through binding.holder and cast it to ContentAudioListBinding.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the recordings layout: its root, the player sheet (the holder) and the list. */
public final class AudioListBinding extends FragmentBinding {
    public final CoordinatorLayout root;
    public final Object bottomSheet;
    public final RecyclerView recyclerView;

    public AudioListBinding(CoordinatorLayout root, Object bottomSheet, RecyclerView recyclerView) {
        super(bottomSheet, root);
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.recyclerView = recyclerView;
    }
}
