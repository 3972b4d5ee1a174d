/*
 * Applies a delete result to MediaViewModel: on success it sets a copy of the audio list without
 * the recording, and on failure nothing changes.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import models.Recording;

/** The result of a delete: a deleted recording leaves the view model's list. */
public final class DeleteResultCallback {
    public final MediaViewModel viewModel;
    public final int kind;
    public final Recording recording;

    public DeleteResultCallback(MediaViewModel viewModel, int kind, Recording recording) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.recording = recording;
    }

    public final void onResult(boolean deleted) {
        if (deleted) {
            // A new list is set rather than the held one being changed. remove matches by
            // identity, because Recording defines no equals.
            ArrayList list = new ArrayList((List) this.viewModel.mutableAudioList.getValue());
            list.remove(this.recording);
            this.viewModel.mutableAudioList.setValue(list);
        }
    }
}
