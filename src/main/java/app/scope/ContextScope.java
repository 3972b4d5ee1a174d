package app.scope;

import F4.Intrinsics;

import O4.Job;
import O4.CoroutineScope;
import O4.t_2;

import w4.CoroutineContext;

/**
 * Closing cancels whatever job the context holds, so try-with-resources ends the work started in
 * this scope.
 */
public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        Intrinsics.e(context, "coroutineContext");
        this.context = context;
    }

    @Override
    public final void close() {
        // Cancel the context's job, if it has one.
        Job job = (Job) context.l(t_2.w);
        // A context without a job makes close do nothing.
        if (job != null) {
            job.b(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
