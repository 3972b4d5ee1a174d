package androidx.lifecycle;

import app.scope.ContextScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the lifecycle library's viewModelScope: made once, closed when the view model is
 * cleared.
 */
public final class ViewModelKt {
    public static synchronized ContextScope getViewModelScope(ViewModel viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
