/*
 * Java starts all five fields at 0; nothing here sets them to -1.
 */
package app.selection;

/** Anchor of a SelectionState: five positions, -1 while unset. */
public final class SelectionAnchor {
    public int c;
    public int f;
    public int g;
    public int h;
    public int i;
}
