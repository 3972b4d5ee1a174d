/*
 * Keeps two untyped references that callers cast, so a wrong type fails only at the point where it
 * is cast.
 */
package bindings;

/**
 * A view binding's two handles: holder (the bottom sheet of the recordings screen, or a
 * permission request) and host (what shows it).
 */
public class FragmentBinding {
    public final Object holder;
    public final Object host;

    public FragmentBinding(Object holder, Object host) {
        this.holder = holder;
        this.host = host;
    }
}
