package viewutil;

import java.util.WeakHashMap;

/** Stand-in for the core library's view compat helper: only its per-view map. */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
