/*
 * Serves two click kinds in which source and target mean different things. For kind 1, source is
 * the RecordingAdapter and target is the row's Recording, and a dialog hands the chosen action to
 * RecordingActionListener. For any other kind, source is the RecordingViewHolder and target is the
 * adapter, and the row's item goes to the adapter's clickListener.
 */
package app.recordings.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.velnono.voiceecho.R;

import models.Recording;

/**
 * Click handler of a recordings row: kind 1 is the row's menu button, which opens a dialog with
 * Share and Delete; kind 2 is the row itself, handed to the adapter's clickListener.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final Object source;
    public final int kind;
    public final Object target;

    public RecordingClickListener(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                RecordingAdapter adapter = (RecordingAdapter) this.source;
                Context context = view.getContext();
                // Choice 0 shares and choice 1 deletes, as RecordingActionListener reads them.
                CharSequence[] choices = {context.getString(R.string.share), context.getString(R.string.delete)};
                new AlertDialog.Builder(context)
                        .setItems(choices, new RecordingActionListener(adapter, (Recording) this.target))
                        .show();
                return;
            }
            default: {
                RecordingViewHolder holder = (RecordingViewHolder) this.source;
                RecordingAdapter adapter = (RecordingAdapter) this.target;
                // The item is looked up at the holder's current adapter position, not at a
                // position fixed when the row was bound.
                adapter.clickListener.invoke(adapter.items.get(holder.getAdapterPosition()));
                return;
            }
        }
    }
}
