package app.media;

import E4.p_2;

import O4.E_2;
import O4.w_2;

import androidx.lifecycle.X;

import t4.k_2;

import y4.h_2;

/**
 * Paired with mutableAudioList in the view model's list flow. l starts QueryAudiosSuspend and
 * returns k_2.a without reading any result from it.
 */
public final class LoadAudiosSuspend extends h_2 implements p_2 {
    public final MediaViewModel this$0;

    public LoadAudiosSuspend(MediaViewModel mediaViewModel, w4.c_2 continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
    }

    @Override
    public final Object f(Object collector, Object continuation) {
        return ((LoadAudiosSuspend) j((R4.h_2) collector, (w4.c_2) continuation)).l(k_2.a);
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        // Each call makes a new instance bound to the same view model, so no state carries over
        // between runs.
        return new LoadAudiosSuspend(this.this$0, continuation);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.Q(obj);
        MediaViewModel mediaViewModel = this.this$0;
        // Start the MediaStore query in its own coroutine on the view model's scope
        w_2.l(X.h(mediaViewModel), E_2.a, new QueryAudiosSuspend(mediaViewModel, null), 2);
        return k_2.a;
    }
}
