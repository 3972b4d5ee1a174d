/*
 * A coroutine body that deletes one recording's content URI through the content resolver and
 * passes the outcome to a DeleteResultCallback built from the view model, the constant 3 and the
 * recording. create makes a fresh instance carrying the same view model and recording, and invoke
 * runs invokeSuspend on it.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import models.Recording;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteAudioSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel this$0;
    public final Recording $audio;

    public DeleteAudioSuspend(MediaViewModel mediaViewModel, Recording recording, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
        this.$audio = recording;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteAudioSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAudioSuspend(this.this$0, this.$audio, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MediaViewModel mediaViewModel = this.this$0;
        Recording recording = this.$audio;
        Uri uri = recording.uri;
        DeleteResultCallback callback = new DeleteResultCallback(mediaViewModel, 3, recording);
        Context context = mediaViewModel.appContext.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            // Reports whether at least one row was deleted
            callback.onResult(context.getContentResolver().delete(uri, null, null) >= 1);
        } catch (Exception e) {
            // A failed delete never reaches the callback. Only a non-null exception message is
            // published to errorMessage, so an exception without one leaves no trace.
            String message = e.getMessage();
            if (message != null) {
                mediaViewModel.errorMessage.setValue(message);
            }
        }
        return Unit.INSTANCE;
    }
}
