package app.fragments.jobs;

import androidx.lifecycle.X;

import collections.AbstractCollection;

import com.velnono.voiceecho.fragments.AudioListFragment;

import core.Unit;

import dispatch.CoroutineLauncher;
import dispatch.Dispatchers;

import functions.Function1;

import jvmsupport.Intrinsics;

import models.Recording;

import scheduling.DefaultScheduler;
import scheduling.IoDispatcher;

import scope.ViewModelScope;

import app.media.DeleteAudioSuspend;
import app.media.MediaViewModel;

/**
 * Function1 whose behaviour is picked by kind: 0 deletes a recording through the fragment's view
 * model, any other value renders one element of the collection held in target.
 */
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
                Recording recording = (Recording) obj;
                Intrinsics.checkNotNullParameter(recording, "it");
                MediaViewModel viewModel = (MediaViewModel) ((AudioListFragment) this.target).viewModelDelegate.getValue();
                ViewModelScope scope = X.h(viewModel);
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                // The delete is launched, not awaited, so Unit returns before it finishes.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new DeleteAudioSuspend(viewModel, recording, null), 2);
                return Unit.INSTANCE;
            default:
                // The collection itself prints as a fixed marker instead of recursing into its own
                // string form.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
