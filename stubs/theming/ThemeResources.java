package theming;

/** Stand-in for the material library's dynamic colours attributes: the theme attribute naming an overlay. */
public final class ThemeResources {
    public static final int[] attrs = {com.velnono.voiceecho.R.attr.materialThemeOverlay};

    private ThemeResources() {
    }
}
