package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's session task: kind 0 opens a session for the origin, kind 1 closes it. */
public final class q0_2 implements Runnable {
    public final k0_2 delegate;
    public final String origin;
    public final int kind;

    public q0_2(k0_2 delegate, String origin, int kind) {
        this.delegate = delegate;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.delegate.openSessions.add(this.origin);
        } else {
            this.delegate.openSessions.remove(this.origin);
        }
    }
}
