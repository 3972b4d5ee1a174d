package P4;

import app.media.MediaViewModel;

import java.util.ArrayList;
import java.util.List;

import models.Recording;

/** Kind 3: the result of a delete; a deleted recording leaves the view model's list. */
public final class c_2 {
    public final MediaViewModel viewModel;
    public final int kind;
    public final Recording recording;

    public c_2(MediaViewModel viewModel, int kind, Recording recording) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.recording = recording;
    }

    public final void g(boolean deleted) {
        if (deleted) {
            ArrayList list = new ArrayList((List) this.viewModel.mutableAudioList.getValue());
            list.remove(this.recording);
            this.viewModel.mutableAudioList.setValue(list);
        }
    }
}
