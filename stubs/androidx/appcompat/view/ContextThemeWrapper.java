package androidx.appcompat.view;

import android.content.Context;

/** Stand-in for the appcompat context theme wrapper: it keeps the theme resource it applies. */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResource = themeResId;
    }

    public int getThemeResId() {
        return themeResource;
    }
}
