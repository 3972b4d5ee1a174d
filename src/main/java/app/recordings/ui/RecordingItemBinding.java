/*
 * Holds a recordings row's views as plain View fields, so each user casts them to the widget type
 * it needs; the kind is stored as given.
 */
package app.recordings.ui;

import android.view.View;

/**
 * Binding of a recordings row (kind 28): root, clickable the menu button, itemTitle the title,
 * timeRecorded the time text.
 */
public final class RecordingItemBinding {
    public final View root;
    public final View clickable;
    public final View itemTitle;
    public final View timeRecorded;
    public final int kind;

    public RecordingItemBinding(View root, View clickable, View itemTitle, View timeRecorded, int kind) {
        this.root = root;
        this.clickable = clickable;
        this.itemTitle = itemTitle;
        this.timeRecorded = timeRecorded;
        this.kind = kind;
    }
}
