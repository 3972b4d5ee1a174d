package m;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Stand-in for the appcompat context theme wrapper: field a is the theme resource it applies. */
public class c_2 extends ContextThemeWrapper {
    public int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
