package androidx.lifecycle;

import app.scope.ContextScope;

import fragmentcore.BaseFragment;

/** Stand-in for the lifecycle library's lifecycleScope: the scope of the owner's lifecycle. */
public final class LifecycleOwnerKt {
    public static ContextScope getLifecycleScope(BaseFragment owner) {
        return owner.lifecycleRegistry.getCoroutineScope();
    }
}
