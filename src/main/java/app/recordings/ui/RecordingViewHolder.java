/*
 * Inflates the recording row layout and finds its child views by id, one after another, then packs
 * the root, the clickable button, the title and the time text into a RecordingItemBinding. index
 * always holds the id currently being sought, so when a lookup fails the exception names the first
 * missing view. A holder is only ever built with all views present, so binding can use its fields
 * without null checks.
 */
package app.recordings.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBindings;

import com.velnono.voiceecho.R;

public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    public final RecordingItemBinding binding;

    public RecordingViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false leaves adding the view to RecyclerView. The parent
        // check has to follow, because super must run first.
        super(LayoutInflater.from(parent.getContext()).inflate(2131558433, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate_view = itemView;
        int index = R.id.clickable;
        ImageButton view_imagebutton = (ImageButton) ViewBindings.findChildViewById(inflate_view, R.id.clickable);
        if (view_imagebutton != null) {
            index = R.id.item_title;
            TextView view_title = (TextView) ViewBindings.findChildViewById(inflate_view, R.id.item_title);
            if (view_title != null) {
                index = R.id.item_ui;
                ImageButton imageview_item = (ImageButton) ViewBindings.findChildViewById(inflate_view, R.id.item_ui);
                if (imageview_item != null) {
                    index = R.id.time_recorded;
                    TextView view_modification_time = (TextView) ViewBindings.findChildViewById(inflate_view, R.id.time_recorded);
                    if (view_modification_time != null) {
                        RecordingItemBinding viewHolderRecordingItemBinding = new RecordingItemBinding((ConstraintLayout) inflate_view, view_imagebutton, view_title, view_modification_time, 28);
                        this.binding = viewHolderRecordingItemBinding;
                        return;
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the message.
        String name = inflate_view.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
