package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for the lifecycle library's ViewModelStore: view models by key, cleared together. */
public final class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();

    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
