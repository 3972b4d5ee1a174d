package theming;

/** Stand-in for the material library's dynamic colours options and their builder: the overlay style to apply. */
public final class ThemeBuilder {
    public int themeOverlay;

    public ThemeBuilder() {
    }

    public ThemeBuilder(ThemeBuilder builder) {
        this.themeOverlay = builder.themeOverlay;
    }
}
