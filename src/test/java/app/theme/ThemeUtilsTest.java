/*
 * Checks ThemeUtils.getThemedContext using attribute sets built by Robolectric. It compares the
 * resolved colorBackground of each result with contexts wrapped directly in the platform dark and
 * light overlays. A set holding only OVERLAY_ATTR must yield a ContextThemeWrapper carrying the
 * dark overlay, and passing that result back returns it unchanged. Adding THEME_ATTR makes the
 * light style decide the background. An empty set returns the original context.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private static final int OVERLAY_ATTR = 2130969407;
    private static final int THEME_ATTR = 2130969826;

    /**
     * Resolves colorBackground through the context's theme, following references, so two contexts
     * compare equal only when their themes end at the same color data.
     */
    private static int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void wrapsContextWithTheNamedOverlay() {
        Context context = RuntimeEnvironment.getApplication();
        Context dark = new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dark);
        Context light = new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Light);

        AttributeSet overlayOnly = Robolectric.buildAttributeSet()
                .addAttribute(OVERLAY_ATTR, "@android:style/ThemeOverlay.Material.Dark").build();
        Context themed = ThemeUtils.getThemedContext(context, overlayOnly, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) themed).getThemeResId());
        assertEquals(background(dark), background(themed));
        // a context already wearing the overlay is kept
        assertSame(themed, ThemeUtils.getThemedContext(themed, overlayOnly, 0, 0));

        AttributeSet withTheme = Robolectric.buildAttributeSet()
                .addAttribute(OVERLAY_ATTR, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(THEME_ATTR, "@android:style/ThemeOverlay.Material.Light").build();
        assertEquals(background(light), background(ThemeUtils.getThemedContext(context, withTheme, 0, 0)));

        AttributeSet none = Robolectric.buildAttributeSet().build();
        // With neither attribute present no wrapper is made, so the very same object must come
        // back.
        assertSame(context, ThemeUtils.getThemedContext(context, none, 0, 0));
    }
}
