package o2;

import android.content.ServiceConnection;

/** Stand-in for the play services marker of service connections that the connection tracker does not track. */
public interface I_2 extends ServiceConnection {
}
