package fragmentcore;

import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for the fragment library's view lifecycle owner: lives from onCreateView to onDestroyView. */
public final class ViewLifecycleOwner {
    public LifecycleRegistry lifecycleRegistry;

    public final void initialize() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry();
        }
    }
}
