package androidx.lifecycle;

import app.scope.ContextScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for the lifecycle library's LifecycleRegistry: the current state, observable as a flow. */
public final class LifecycleRegistry extends Lifecycle {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(State.INITIALIZED);
    private ContextScope scope;

    public final State getCurrentState() {
        return (State) state.getValue();
    }

    /** Moves to the state; reaching DESTROYED cancels the work of the coroutine scope. */
    public final void setCurrentState(State next) {
        // Any state is accepted from any thread and no observers are told, unlike the library's
        // registry, which checks the main thread and dispatches events.
        state.setValue(next);
        if (next == State.DESTROYED && scope != null) {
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
