package o;

import android.view.ViewGroup;

/** Clears the state row's frame: the adapter sets no state view, so binding leaves it empty. */
public final class ResourceCache {
    private ResourceCache() {
    }

    public static void release(ViewGroup frame) {
        frame.removeAllViews();
    }
}
