package androidx.lifecycle;

/** Stand-in for the lifecycle library's plain view model factory: makes the class with its no-arg constructor. */
public final class W_2 implements ViewModelProvider.Factory {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final d0_2 create(Class modelClass, Object extras) {
        try {
            return (d0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
