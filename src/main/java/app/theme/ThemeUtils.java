/*
 * Returns a context that carries the theme overlay resolved from the styleAttrs attribute through
 * attrs, defStyleAttr and defStyleRes. With no overlay, or with a ContextThemeWrapper already
 * using it, the context comes back unchanged. Otherwise a new ContextThemeWrapper applies the
 * overlay, and then the android:theme value, or failing that the second themeAttrs value, is
 * forced over it.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, 2130969826};
    public static final int[] styleAttrs = new int[]{2130969407};

    public static Context getThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        boolean overlay_var;
        TypedArray typed_array_var = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int resourceId = typed_array_var.getResourceId(0, 0);
        // A TypedArray must be recycled once read, so it is recycled before the id is used.
        typed_array_var.recycle();

        // Skip wrapping when the context already uses this overlay.
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            overlay_var = true;
        } else {
            overlay_var = false;
        }

        if (resourceId != 0 && ! overlay_var) {
            ContextThemeWrapper overlay_context = new ContextThemeWrapper(context, resourceId);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);

            int themeId = typedArray.getResourceId(0, 0);
            int overlayId = typedArray.getResourceId(1, 0);
            typedArray.recycle();

            // android:theme wins when it is set. If it is 0, the second attribute is used, and if
            // both are 0 no style is applied.
            int i = themeId != 0 ? themeId : overlayId;
            if (i != 0) {
                Resources.Theme overlay_theme = overlay_context.getTheme();
                // force true lets these values replace those that the overlay has already set.
                overlay_theme.applyStyle(i, true);
            }

            return overlay_context;
        }
        return context;
    }
}
