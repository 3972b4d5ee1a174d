package fragmentcore;

import androidx.lifecycle.y_2;

/** Stand-in for the fragment library's view lifecycle owner: lives from onCreateView to onDestroyView. */
public final class ViewLifecycleOwner {
    public y_2 lifecycleRegistry;

    public final void initialize() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new y_2();
        }
    }
}
