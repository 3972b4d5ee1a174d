/*
 * A coroutine body written as a state machine. On its first step it collects the MediaViewModel's
 * settingsFlow with collectLatest and a PreferencesUpdateCoroutine for the fragment. invoke()
 * makes a fresh copy for each launch, so each run keeps its own label.
 */
package uihelpers;

import app.fragments.jobs.PreferencesUpdateCoroutine;
import app.media.MediaViewModel;

import com.velnono.voiceecho.fragments.RecordFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/** Collects the view model's settings into the record screen's recordingState. */
public final class RecordingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;
    public int label;

    public RecordingJob(RecordFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordingJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordingJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // The view model is taken from the fragment's lazy delegate here, when the coroutine
            // first runs.
            MediaViewModel viewModel = (MediaViewModel) this.fragment.viewModel$delegate.getValue();
            // collectLatest cancels the block still running for an older settings value when a
            // newer one arrives.
            Object suspended = FlowKt.collectLatest(viewModel.settingsFlow, new PreferencesUpdateCoroutine(this.fragment, null), this);
            // Suspension returns the marker; on resumption label is 1 and the body ends with Unit.
            if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
