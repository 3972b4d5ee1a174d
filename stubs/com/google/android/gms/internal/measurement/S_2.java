package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in for the measurement SDK's result holder: a task fills it, the caller waits for it. */
public final class S_2 {
    private final CountDownLatch filled = new CountDownLatch(1);
    private volatile Bundle result;

    /** Stores the result bundle and wakes the waiting caller. */
    public void c(Bundle bundle) {
        this.result = bundle;
        this.filled.countDown();
    }

    /** Waits up to timeoutMs for the result; null when none came in time. */
    public Bundle R(long timeoutMs) {
        try {
            this.filled.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return this.result;
    }

    /** The value stored under "r", as the given type; null when there is none. */
    public static Object X(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return value == null ? null : type.cast(value);
    }
}
