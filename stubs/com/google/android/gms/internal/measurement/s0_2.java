package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's string getter task: puts the client's value for the selector
 * into the holder under "r" (0 cached app instance id, 1 current screen name, 2 app instance id,
 * 4 GMP app id).
 */
public final class s0_2 implements Runnable {
    public final k0_2 delegate;
    public final S_2 holder;
    public final int selector;

    public s0_2(k0_2 delegate, S_2 holder, int selector) {
        this.delegate = delegate;
        this.holder = holder;
        this.selector = selector;
    }

    @Override
    public void run() {
        String value;
        switch (this.selector) {
            case 0:
            case 2:
                value = this.delegate.appInstanceId;
                break;
            case 1:
                value = this.delegate.screenName;
                break;
            case 4:
                value = this.delegate.gmpAppId;
                break;
            default:
                throw new IllegalStateException("Unknown selector " + this.selector);
        }
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        this.holder.c(bundle);
    }
}
