package com.google.android.gms.common.wrappers;

import android.content.Context;

/** Stand-in for the play services wrappers: hands out a package manager wrapper for a context. */
public final class Wrappers {
    private Wrappers() {
    }

    public static PackageManagerWrapper packageManager(Context context) {
        // Builds a new wrapper on every call, where play services keeps one and reuses it.
        return new PackageManagerWrapper(context);
    }
}
