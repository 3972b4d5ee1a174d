/*
 * Pushes a newly emitted list of recordings into the fragment's adapter. Each call to invoke makes
 * a fresh instance through create, carrying the list, and then runs its body at once with no
 * suspension point. The body swaps the adapter's items, resets its animation position and state,
 * and tells observers that the whole data set changed.
 */
package app.fragments.jobs;

import app.recordings.ui.RecordingAdapter;

import kotlin.collections.EmptyList;

import com.velnono.voiceecho.fragments.AudioListFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

public final class AudioListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioListFragment fragment;
    /**
     * Holds the list given to create. Only instances built by create have it set.
     */
    public Object items;

    public AudioListUpdateCoroutine(AudioListFragment audioListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioListFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Calling invokeSuspend directly works here because the body never suspends, so the result
        // is always Unit.
        AudioListUpdateCoroutine audioListUpdateCoroutine = (AudioListUpdateCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioListUpdateCoroutine audioListUpdateCoroutine = new AudioListUpdateCoroutine(this.fragment, continuation);
        audioListUpdateCoroutine.items = obj;
        return audioListUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        RecordingAdapter recordingAdapter = this.fragment.audioAdapter;
        if (recordingAdapter != null) {
            // A null emission is shown as an empty list rather than failing.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // Reset to -1 before the swap, so the new list does not inherit the position reached
            // in the old one.
            recordingAdapter.lastAnimatedPosition = -1;
            RecordingAdapter.resetState(recordingAdapter);
            recordingAdapter.items = list;
            // Sends one full change notification rather than per-item ones, because the whole list
            // is replaced.
            recordingAdapter.observable.notifyChanged();
            return Unit.INSTANCE;
        }
        // A null adapter throws UninitializedPropertyAccessException, so emissions must only
        // arrive after the adapter is assigned.
        Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
        throw null;
    }
}
