package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

/** Stand-in for the play services marker of service connections that the connection tracker does not track. */
public interface UntrackedServiceConnection extends ServiceConnection {
}
