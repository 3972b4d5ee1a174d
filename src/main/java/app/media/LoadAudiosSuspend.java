package app.media;

import kotlin.jvm.functions.Function2;


import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Paired with mutableAudioList in the view model's list flow. invokeSuspend starts QueryAudiosSuspend
 * and returns Unit.INSTANCE without reading any result from it.
 */
public final class LoadAudiosSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel this$0;

    public LoadAudiosSuspend(MediaViewModel mediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((LoadAudiosSuspend) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance bound to the same view model, so no state carries over
        // between runs.
        return new LoadAudiosSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MediaViewModel mediaViewModel = this.this$0;
        // Start the MediaStore query in its own coroutine on the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(mediaViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QueryAudiosSuspend(mediaViewModel, null));
        return Unit.INSTANCE;
    }
}
