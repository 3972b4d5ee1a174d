package androidx.lifecycle;

import app.scope.ContextScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for the lifecycle library's LifecycleRegistry: the current state, observable as a flow. */
public final class y_2 {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(p_2.INITIALIZED);
    private ContextScope scope;

    public final p_2 getCurrentState() {
        return (p_2) state.getValue();
    }

    /** Moves to the state; reaching DESTROYED cancels the work of the coroutine scope. */
    public final void setCurrentState(p_2 next) {
        state.setValue(next);
        if (next == p_2.DESTROYED && scope != null) {
            scope.close();
        }
    }

    /** The lifecycle's coroutine scope (lifecycleScope), on the main thread. */
    public final synchronized ContextScope getCoroutineScope() {
        if (scope == null) {
            scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }
}
