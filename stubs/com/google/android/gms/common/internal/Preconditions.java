package com.google.android.gms.common.internal;

/** Stand-in for the play services preconditions: only the not-null check. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
