package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's initialisation-thread switches, both off. */
public final class i8 {
    public static final i8 a = new i8(false);
    public static final i8 b = new i8(false);

    public final Boolean value;

    public i8(boolean value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
