package com.google.android.gms.internal.ads;

import adsclient.AdsConfig;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry: the background-initialisation flag and flag loading. */
public final class J7 {
    public static final E7 Ka = new E7(Boolean.FALSE);

    /** No flags are fetched: the defaults are the values. */
    public static void a(Context context) {
        AdsConfig.instance.flags.putIfAbsent(Ka, Ka.defaultValue);
    }
}
