/*
 * Empties a frame by removing all its children; a frame that is already empty is left as it is.
 */
package app.recordings.ui;

import android.view.ViewGroup;

/** Clears the state row's frame: the adapter sets no state view, so binding leaves it empty. */
public final class FooterViews {
    private FooterViews() {
    }

    public static void clear(ViewGroup frame) {
        frame.removeAllViews();
    }
}
