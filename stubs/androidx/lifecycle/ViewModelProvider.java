package androidx.lifecycle;

/**
 * Stand-in for the lifecycle library's ViewModelProvider: its Factory, and the plain
 * NewInstanceFactory that makes the class with its no-arg constructor.
 */
public final class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, Object extras);
    }

    public static class NewInstanceFactory implements Factory {
        public final int kind;

        /**
         * kind is not used. The library's NewInstanceFactory has a no-argument constructor.
         */
        public NewInstanceFactory(int kind) {
            this.kind = kind;
        }

        @Override
        public final ViewModel create(Class modelClass, Object extras) {
            try {
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
