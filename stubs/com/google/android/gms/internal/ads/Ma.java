package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation adapter creator; this stand-in has no adapters. */
public final class Ma {
}
