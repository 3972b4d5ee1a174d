/*
 * Holds shared int arrays, each listed in ascending order, and several of them reuse runs of the
 * same values.
 */
package ui.preference;

/**
 * Declared abstract with only static fields, so it is used through its constants and cannot be
 * instantiated directly.
 */
public abstract class ThemeAttrs {
    /**
     * final fixes only each array reference; elements can still be written through it, and any
     * such write is seen by every reader of the shared array.
     */
    public static final int[] ATTRS_TWO_STATE_ITEM = new int[]{16843534, 2130969616};
    public static final int[] ATTRS_BUTTON_BAR = new int[]{16843247, 16843248, 16843249, 2130968988, 2130969717, 2130969718};
    public static final int[] ATTRS_TEXT_APPEARANCE = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968981, 2130968982, 2130968983, 2130968987, 2130969493, 2130969553};
    public static final int[] ATTRS_SWITCH_TRACK = new int[]{2130969913};
    /**
     * ATTRS_PREFERENCE holds the first four values of this array, and ATTRS_SWITCH_TRACK holds its
     * last one.
     */
    public static final int[] ATTRS_PREFERENCE_TEXT = new int[]{16842930, 16843256, 2130969044, 2130969045, 2130969913};
    public static final int[] ATTRS_PREFERENCE = new int[]{16842930, 16843256, 2130969044, 2130969045};
    public static final int[] ATTRS_CHECK_BOX = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968628, 2130968630, 2130968974, 2130968977, 2130969029, 2130969031, 2130969143, 2130969183, 2130969189, 2130969218, 2130969249, 2130969261, 2130969508, 2130969536, 2130969615, 2130969633, 2130969654, 2130969716, 2130969855, 2130969931};
    public static final int[] ATTRS_SEEKBAR = new int[]{16842994, 16843049, 16843050, 2130968629};
    public static final int[] ATTRS_LIST_PREFERENCE = new int[]{16843239, 2130969212, 2130969509};
    public static final int[] ATTRS_DIALOG = new int[]{16843039, 16843040, 2130969415, 2130969420};
    public static final int[] ATTRS_PREFERENCE_FRAGMENT = new int[]{16842994, 16843062, 2130968623, 2130969427, 2130969612, 2130969642, 2130969908};
    /**
     * Same ten values in the same order as ATTRS_MULTI_SELECT_ITEM, though a separate array
     * object; ATTRS_BUTTON_BAR holds six of them.
     */
    public static final int[] ATTRS_MULTI_SELECT = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968988, 2130969717, 2130969718, 2130969725, 2130969726};
    public static final int[] ATTRS_MULTI_SELECT_ITEM = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968988, 2130969717, 2130969718, 2130969725, 2130969726};
}
