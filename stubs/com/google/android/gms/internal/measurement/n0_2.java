package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's log event task: records the event (kind 1 = logged with origin). */
public final class n0_2 implements Runnable {
    public final k0_2 delegate;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public n0_2(k0_2 delegate, String origin, String name, Bundle params, int kind) {
        this.delegate = delegate;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle event = new Bundle();
        event.putString("origin", this.origin);
        event.putString("name", this.name);
        event.putBundle("params", this.params);
        event.putInt("kind", this.kind);
        this.delegate.events.add(event);
    }
}
