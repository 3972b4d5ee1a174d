package androidx.lifecycle;

/** Stand-in for the lifecycle library's Lifecycle: its states, in the order they are reached. */
public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
