/*
 * Handles a choice in a dialog shown for one recording. Index 0 shares the recording's uri through
 * an app chooser, index 1 passes the recording to the adapter's deleteListener, and any other
 * index does nothing. The adapter's listener and context are read at click time, so sharing needs
 * the adapter to still be attached to a RecyclerView.
 */
package app.recordings.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;

import app.fragments.jobs.AudioListUpdater;

import models.Recording;

public final class RecordingActionListener implements DialogInterface.OnClickListener {
    public final RecordingAdapter adapter;
    public final Recording recording;


    public RecordingActionListener(RecordingAdapter adapter, Recording recording) {
        this.adapter = adapter;
        this.recording = recording;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        RecordingAdapter adapter = this.adapter;
        Recording recording = this.recording;
        if (index != 0) {
            if (index == 1) {
                AudioListUpdater deleteListener = adapter.deleteListener;
                if (deleteListener != null) {
                    deleteListener.invoke(recording);
                    return;
                }
                // Reached only when deleteListener was never set, so a delete choice throws
                // instead of passing silently.
                Intrinsics.throwUninitializedPropertyAccessException("deleteListener");
            }
        } else {
            adapter.getClass();
            // The recording's uri goes out as the stream, and the chooser lets the user pick
            // the receiving app.
            Intent share_intent = new Intent("android.intent.action.SEND");
            share_intent.setType("audio/*");
            share_intent.putExtra(Intent.EXTRA_STREAM, recording.uri);
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
            // read the shared uri.
            share_intent.setFlags(1);
            adapter.requireContext().startActivity(Intent.createChooser(share_intent, adapter.requireContext().getString(2132017470)));
        }
    }
}
