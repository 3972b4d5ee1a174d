package androidx.lifecycle;

/** Stand-in for the lifecycle library's ViewModelProvider: only its Factory is used. */
public final class ViewModelProvider {
    public interface Factory {
        d0_2 create(Class modelClass, Object extras);
    }
}
