package androidx.lifecycle;

import app.scope.ContextScope;

import fragmentcore.BaseFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for the lifecycle library's scope accessors: f = lifecycleScope, h = viewModelScope. */
public final class X {
    public static ContextScope f(BaseFragment owner) {
        return owner.lifecycleRegistry.getCoroutineScope();
    }

    public static synchronized ContextScope h(d0_2 viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
