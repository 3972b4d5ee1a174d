/*
 * Checks that ConnectionTracker keeps its connections map in step with the application's bound and
 * unbound service connections, and that getInstance always returns one shared tracker. A single
 * test runs four cases in order on the same tracker and intent. A plain connection is recorded and
 * then removed. An UntrackedServiceConnection is bound and unbound without ever entering the map.
 * A component declared unbindable makes bind return false and leaves no entry. A package installed
 * with FLAG_STOPPED is refused before any binding reaches the application. The last case reassigns
 * the intent's component, so the earlier cases rely on running first.
 */
package app.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.google.android.gms.common.internal.UntrackedServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    /**
     * Connection with empty callbacks; the test only needs an object to hand to bind and unbind,
     * never a live service.
     */
    private static class Plain implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Carries the UntrackedServiceConnection marker, so the tracker is expected to bind it without
     * recording it in connections.
     */
    private static class Untracked extends Plain implements UntrackedServiceConnection {
    }

    @Test
    public void tracksBindingsAndRefusesStoppedPackages() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        // Both calls must yield the same object, so anything stored in connections is shared by
        // every caller of getInstance.
        assertSame(tracker, ConnectionTracker.getInstance());
        Intent intent = new Intent().setComponent(new ComponentName("com.example.remote", "com.example.remote.Service"));

        Plain tracked = new Plain();
        assertTrue(tracker.bind(app, "test", intent, tracked, Context.BIND_AUTO_CREATE, null));
        assertTrue(tracker.connections.containsKey(tracked));
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(tracked));
        tracker.unbind(app, tracked);
        assertFalse(tracker.connections.containsKey(tracked));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(tracked));

        Untracked untracked = new Untracked();
        // This bind passes Runnable::run as the last argument where the first one passed null, and
        // it must still succeed.
        assertTrue(tracker.bind(app, "test", intent, untracked, Context.BIND_AUTO_CREATE, Runnable::run));
        assertFalse(tracker.connections.containsKey(untracked));
        tracker.unbind(app, untracked);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(untracked));

        // a failed bind drops the entry again
        shadowOf(app).declareComponentUnbindable(intent.getComponent());
        Plain refused = new Plain();
        assertFalse(tracker.bind(app, "test", intent, refused, Context.BIND_AUTO_CREATE, null));
        assertFalse(tracker.connections.containsKey(refused));

        // a stopped package is refused before binding
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.stopped";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);
        Plain stopped = new Plain();
        intent.setComponent(new ComponentName(info.packageName, "com.example.stopped.Service"));
        // Only FLAG_STOPPED on the installed ApplicationInfo distinguishes this call; the checks
        // after it show that neither the map nor the application received the connection.
        assertFalse(tracker.bind(app, "test", intent, stopped, Context.BIND_AUTO_CREATE, null));
        assertFalse(tracker.connections.containsKey(stopped));
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(stopped));
    }
}
