package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's bundle task: kind 0 stores the initialization bundle. */
public final class o0_2 implements Runnable {
    public final k0_2 delegate;
    public final Bundle bundle;
    public final int kind;

    public o0_2(k0_2 delegate, Bundle bundle, int kind) {
        this.delegate = delegate;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.delegate.initBundle = this.bundle;
    }
}
