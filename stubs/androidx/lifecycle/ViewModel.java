package androidx.lifecycle;

import app.scope.ContextScope;

/** Stand-in for the lifecycle library's ViewModel: its scope closes on clear. */
public abstract class ViewModel {
    ContextScope scope;

    public void onCleared() {
    }

    public final void clear() {
        if (scope != null) {
            scope.close();
        }
        onCleared();
    }
}
