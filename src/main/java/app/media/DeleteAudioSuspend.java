package app.media;

import E4.p_2;

import O4.u_2;

import android.content.Context;
import android.net.Uri;

import model.Recording;

import t4.k_2;

import y4.h_2;

/**
 * Deletes one recording through its content URI and reports the outcome to callback.
 */
public final class DeleteAudioSuspend extends h_2 implements p_2 {
    public final MediaViewModel this$0;
    public final Recording $audio;

    public DeleteAudioSuspend(MediaViewModel mediaViewModel, Recording recording, w4.c_2 continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
        this.$audio = recording;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((DeleteAudioSuspend) j((u_2) scope, (w4.c_2) continuation)).l(k_2.a);
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        return new DeleteAudioSuspend(this.this$0, this.$audio, continuation);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.Q(obj);
        MediaViewModel mediaViewModel = this.this$0;
        Recording recording = this.$audio;
        Uri uri = recording.uri;
        P4.c_2 callback = new P4.c_2(mediaViewModel, 3, recording);
        Context context = mediaViewModel.appContext.context;
        F4.h_2.e(context, "ctx");
        // callback receives false when no row was deleted. If delete throws, callback is never
        // called, and only a non-null message reaches errorMessage.
        try {
            // Reports whether at least one row was deleted
            callback.g(context.getContentResolver().delete(uri, null, null) >= 1);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                mediaViewModel.errorMessage.j(null, message);
            }
        }
        return k_2.a;
    }
}
