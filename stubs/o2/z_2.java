package o2;

/** Stand-in for the play services preconditions: only the not-null check. */
public final class z_2 {
    private z_2() {
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
