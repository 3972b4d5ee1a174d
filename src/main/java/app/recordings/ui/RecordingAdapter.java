/*
 * Shows a list of Recording objects in a RecyclerView, one row per item, with the title and an age
 * worked out from dateAdded. Rows are created as RecordingViewHolder and filled in bindRecording.
 * Each row gets a RecordingClickListener in mode 2 when clickListener is set, and its button gets
 * one in mode 1. recyclerView is set on attach and cleared on detach, and requireContext depends
 * on it for the string lookups made while binding. Rows can fade in as they attach, tracked by
 * lastAnimatedPosition, while footer holders are cleared instead of bound and span the full width.
 */
package app.recordings.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.fragments.jobs.AudioListUpdater;

import actions.AdForwarder;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.ItemAnimator;
import com.velnono.voiceecho.R;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.Recording;

/**
 * requireContext and bindRecording work only while recyclerView is set, between
 * onAttachedToRecyclerView and onDetachedFromRecyclerView.
 */
public final class RecordingAdapter extends RecyclerView.Adapter {
    /**
     * Read only when a holder is created, so setting it later does not add click handling to rows
     * that already exist.
     */
    public AdForwarder clickListener;
    /**
     * Must be set before the delete choice is made in RecordingActionListener, which throws while
     * it is still null.
     */
    public AudioListUpdater deleteListener;
    public RecyclerView recyclerView;

    /**
     * Must be non-null whenever the count or a view type is asked for, because requireItems throws
     * on null.
     */
    public List items;
    public boolean animateItems;
    public boolean animateOnlyFirst;
    /**
     * Starts at the int default 0. The check in onViewAttachedToWindow is strictly greater, so
     * with animateOnlyFirst position 0 animates only if this is first set below 0.
     */
    public int lastAnimatedPosition;
    /**
     * Optional. When it is null, each animated attach builds its own AlphaInAnimation.
     */
    public ItemAnimator animator;


    /**
     * Before onAttachedToRecyclerView or after onDetachedFromRecyclerView, this throws instead of
     * returning null.
     */
    public final Context requireContext() {
        RecyclerView recyclerView_var = recyclerView;
        if (recyclerView_var == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        }
        Context context = recyclerView_var.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return context;
    }

    /**
     * Checks items first, so an unset list throws instead of reporting zero rows.
     */
    @Override
    public final int getItemCount() {
        requireItems(this);
        List itmes_list = this.items;
        Intrinsics.checkNotNullParameter(itmes_list, "items");
        return itmes_list.size();
    }

    /**
     * The position is the id, so ids follow positions rather than recordings and shift when items
     * are inserted or removed.
     */
    @Override
    public final long getItemId(int index) {
        return (long) index;
    }

    /**
     * Requires items, but returns 0 for every position.
     */
    @Override
    public final int getItemViewType(int index) {
        requireItems(this);
        List itmes_list = this.items;
        Intrinsics.checkNotNullParameter(itmes_list, "list");
        return 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * getOrNull gives null for a position outside items, and bindRecording then leaves the row
     * unchanged.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) {
            FooterViews.clear(((FooterViewHolder) viewHolder).frame);
        } else {
            bindRecording(viewHolder, kotlin.collections.CollectionsKt.getOrNull(items, position));
        }
    }

    /**
     * No payload is inspected, so a non-empty payload list rebinds the whole row just as an empty
     * one does.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViews.clear(((FooterViewHolder) viewHolder).frame);
        } else {
            bindRecording(viewHolder, kotlin.collections.CollectionsKt.getOrNull(items, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == R.id.list_footer) {
            return new FooterViewHolder(parent);
        }
        Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");
        // The holder inflates its layout and fails fast if any required child view is missing.
        RecordingViewHolder recordingViewHolder = new RecordingViewHolder(parent);
        if (clickListener != null) {
            // Mode 2 receives the holder and this adapter, while mode 1 in bindRecording receives
            // this adapter and a recording.
            recordingViewHolder.itemView.setOnClickListener(new RecordingClickListener(recordingViewHolder, 2, this));
        }
        return recordingViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView rv) {
        // After this, requireContext throws, so binding must not run until
        // onAttachedToRecyclerView is called again.
        recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FooterViewHolder)) {
            getItemViewType(holder.getItemViewType());
            // With animateOnlyFirst, a holder animates only when its position exceeds
            // lastAnimatedPosition,
            // and the mark then rises. For example, after 5 has animated, 3 does not animate
            // again.
            if (animateItems && (!animateOnlyFirst || holder.getAdapterPosition() > lastAnimatedPosition)) {
                ItemAnimator animator_var = this.animator;
                if (animator_var == null) {
                    // With no animator set, a fresh AlphaInAnimation is built on every attach and
                    // never stored.
                    animator_var = new AlphaInAnimation();
                }
                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                animator_var.animator(view).start();
                // Recorded even when animateOnlyFirst is off, so switching it on later compares
                // against the last row that animated.
                lastAnimatedPosition = holder.getAdapterPosition();
            }
        } else {
            // Non-recording holders span the full width.
            ViewGroup.LayoutParams params_var = holder.itemView.getLayoutParams();
            if (params_var instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params_var).setFullSpan(true);
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Throws when items is null and otherwise does nothing. getItemCount, getItemViewType and
     * resetState call it.
     */
    public static void requireItems(RecordingAdapter instance) {
        List items_list = instance.items;
        Intrinsics.checkNotNullParameter(items_list, "list");
    }

    /**
     * The state check made before a new list replaces items: this adapter shows no empty-state
     * row, so it only requires the current list.
     */
    public static void resetState(RecordingAdapter instance) {
        requireItems(instance);
    }

    /**
     * The holder must be a RecordingViewHolder, or the cast throws, and requireContext must
     * succeed. A null recording leaves the row untouched.
     */
    public final void bindRecording(final RecyclerView.ViewHolder base, Object obj) {
        RecordingViewHolder holder = (RecordingViewHolder) base;
        Recording recording = (Recording) obj;

        if (recording != null) {
            RecordingItemBinding binding_viewholder = holder.binding;
            ((TextView) binding_viewholder.itemTitle).setText(recording.title);
            Context context_var = requireContext();
            Date date_current = new Date();
            // Every bucket below measures now minus recording.dateAdded seconds, in milliseconds.
            long duration = TimeUnit.SECONDS.toMillis(recording.dateAdded);

            TimeUnit seconds = TimeUnit.MILLISECONDS;
            // Each conversion truncates. For example, an age of 150 seconds gives seconds 150,
            // minutes 2 and hours 0.
            long second_var = seconds.toSeconds(date_current.getTime() - duration);
            long minute_var = seconds.toMinutes(date_current.getTime() - duration);
            long hour_var = seconds.toHours(date_current.getTime() - duration);
            long day_var = seconds.toDays(date_current.getTime() - duration);

            String text_string;

            // Negative ages, which come from a dateAdded in the future, also fall here because
            // they are below 60.
            if (second_var < 60) {
                text_string = context_var.getString(2132017284);
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else if (minute_var == 1) {
                text_string = context_var.getString(2132017418);
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else if (2 <= minute_var && minute_var < 60) {
                text_string = context_var.getString(2132017325, Long.valueOf(minute_var));
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else if (hour_var == 1) {
                text_string = context_var.getString(2132017417);
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else if (2 <= hour_var && hour_var < 24) {
                text_string = context_var.getString(2132017280, Long.valueOf(hour_var));
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else if (day_var == 1) {
                text_string = context_var.getString(2132017416);
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            } else {
                text_string = context_var.getString(2132017234, Long.valueOf(day_var));
                Intrinsics.checkNotNullExpressionValue(text_string, "getString(...)");
            }

            ((TextView) binding_viewholder.timeRecorded).setText(text_string);
            ImageButton imagebutton = (ImageButton) binding_viewholder.clickable;

            // Each bind sets a new listener, replacing the one left from the row's previous
            // recording.
            imagebutton.setOnClickListener(new RecordingClickListener(this, 1, recording));
        }
    }
}
