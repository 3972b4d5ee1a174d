package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag definition: its default value. */
public final class E7 {
    public final Object defaultValue;

    public E7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
