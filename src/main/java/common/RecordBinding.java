/*
 * Holds the record screen's views as plain View fields. RecordClickListener casts timerInfo to
 * Chronometer, so that view must be one.
 */
package common;

import android.view.View;

/** Binding of the record layout: its root, the record button, the text under it and the timer. */
public final class RecordBinding {
    public final View root;
    public final View recordImg;
    public final View textContainer;
    public final View timerInfo;

    public RecordBinding(View root, View recordImg, View textContainer, View timerInfo, int kind) {
        this.root = root;
        this.recordImg = recordImg;
        this.textContainer = textContainer;
        this.timerInfo = timerInfo;
    }
}
