/*
 * A coroutine body written as a state machine. invoke() makes a fresh copy bound to the new
 * continuation and runs it, so each launch has its own label. The first step hands the collector's
 * flow to its RecordingCollector, and the step returns either the suspension marker or Unit.
 */
package flows;

import app.fragments.jobs.RecordingCollector;

import common.RequestBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** The record screen's launched block: its collector (RequestBuilder kind 12) collects the flow. */
public final class CollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestBuilder collector;
    public int label;

    public CollectLambda(RequestBuilder collector, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectLambda(this.collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with an exception.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object suspended = ((RecordingCollector) this.collector.provider).run((Flow) this.collector.flow, this);
            // Returning the marker suspends the coroutine. When it resumes, label is already 1, so
            // the body ends with Unit.
            if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
