/*
 * Holds selection state: a SelectionAnchor whose five fields start at -1, an anchorIndex that
 * starts at -1, and three flags that start false.
 */
package app.selection;

public final class SelectionState {
    public final SelectionAnchor anchor;
    public int anchorIndex;

    public boolean isTouching;
    public boolean isScrolling;
    public boolean hasPending;

    public SelectionState() {
        SelectionAnchor anchor_var = new SelectionAnchor();
        anchor_var.c = -1;
        anchor_var.f = -1;
        anchor_var.g = -1;
        anchor_var.h = -1;
        anchor_var.i = -1;
        this.anchor = anchor_var;
        this.anchorIndex = -1;
    }
}
