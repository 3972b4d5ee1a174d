/*
 * One Function1 with two behaviours chosen by the int kind. Kind 0 deletes a recording through the
 * media view model, and any other kind turns a collection element into text.
 */
package app.fragments.jobs;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.AbstractCollection;

import com.velnono.voiceecho.fragments.AudioListFragment;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import models.Recording;


import app.scope.ContextScope;

import app.media.DeleteAudioSuspend;
import app.media.MediaViewModel;

public final class AudioListUpdater implements Function1 {
    public final int kind;
    public final Object target;

    public AudioListUpdater(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The target must be an AudioListFragment here. The delete runs in the view
                // model's scope on the IO dispatcher, so it stays off the main thread and is
                // cancelled with the view model rather than with the fragment.
                Recording recording = (Recording) obj;
                Intrinsics.checkNotNullParameter(recording, "it");
                MediaViewModel viewModel = (MediaViewModel) ((AudioListFragment) this.target).viewModel$delegate.getValue();
                ContextScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAudioSuspend(viewModel, recording, null));
                return Unit.INSTANCE;
            default:
                // The target must be the collection being printed. Returning a marker when an
                // element is that same collection avoids endless recursion. For example, a list
                // that contains itself prints "(this Collection)" for that element.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
