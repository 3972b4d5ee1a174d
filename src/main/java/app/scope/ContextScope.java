/*
 * Turns a CoroutineContext into a CoroutineScope that can be closed. Closing cancels the context's
 * Job, if it has one, which cancels the coroutines launched in this scope. A context without a Job
 * makes close do nothing.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.context = context;
    }

    @Override
    public final void close() {
        // Cancel the context's job, if it has one.
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            // A null cause means the default cancellation exception is used.
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
