package androidx.lifecycle;

import app.scope.ContextScope;

/** Stand-in for the lifecycle library's ViewModel: d() is onCleared; its scope closes on clear. */
public abstract class d0_2 {
    ContextScope scope;

    public void d() {
    }

    public final void clear() {
        if (scope != null) {
            scope.close();
        }
        d();
    }
}
