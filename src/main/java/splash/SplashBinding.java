/*
 * Holds the splash layout's two views with their real types, so callers need no casts; the
 * constructor only stores them.
 */
package splash;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the splash layout: its root and the text below the title. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public SplashBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
