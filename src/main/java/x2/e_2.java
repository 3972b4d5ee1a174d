package x2;

import android.view.View;

/** Binding of a recordings row (kind 28): root, w the menu button, y the title, x the time text. */
public final class e_2 {
    public final View root;
    public final View w;
    public final View y;
    public final View x;
    public final int kind;

    public e_2(View root, View w, View y, View x, int kind) {
        this.root = root;
        this.w = w;
        this.y = y;
        this.x = x;
        this.kind = kind;
    }
}
