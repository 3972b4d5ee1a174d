package androidx.lifecycle;

/** Stand-in for the lifecycle library's Lifecycle.State, in the order states are reached. */
public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
