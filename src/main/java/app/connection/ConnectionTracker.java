/*
 * Keeps track of service bindings so that one shared object can unbind them later. bind rejects a
 * component whose package is flagged stopped, then binds. An ordinary connection is first stored
 * in a concurrent map under itself as both key and value, and that entry is removed again when
 * binding returns false or throws. unbind unbinds the stored value and removes the entry.
 * Untracked or unknown connections skip the map. getInstance creates the single instance lazily.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.UntrackedServiceConnection;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built tracker in the
     * double-checked getInstance.
     */
    public static volatile ConnectionTracker instance = null;
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two racing threads from both building one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final void unbind(Context context, ServiceConnection connection) {
        // Untracked connections are never put in the map, so they and unknown ones are unbound
        // directly. The listed exceptions are swallowed.
        boolean untracked = connection instanceof UntrackedServiceConnection;
        ConcurrentHashMap concurrentHashMap = this.connections;
        if (untracked || !concurrentHashMap.containsKey(connection)) {
            try {
                context.unbindService(connection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                return;
            }
        }
        try {
            try {
                // The stored value is the same object bind put there, since bind maps each
                // connection to itself.
                context.unbindService((ServiceConnection) concurrentHashMap.get(connection));
            } finally {
                // The entry is removed even when unbindService throws, so a failed unbind leaves
                // no stale entry behind.
                concurrentHashMap.remove(connection);
            }
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns whether the system accepted the binding; str appears only in the duplicate-binding
     * warning.
     */
    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: bind anyway
            }
        }
        boolean untracked = serviceConnection instanceof UntrackedServiceConnection;
        ConcurrentHashMap concurrentHashMap = this.connections;
        if (untracked) {
            // The executor overload needs API 29. On older versions, or with a null executor, the
            // three-argument form runs and the executor is not used.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        } else {
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // The warning fires only when a distinct but equal object is already stored. Binding
            // the very same object twice returns that object and logs nothing.
            if (existing != null && serviceConnection != existing) {
                String action = intent.getAction();
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, action));
            }
            try {
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
                // A refused bind must not stay tracked. The two-argument remove drops the entry
                // only while it still maps to this connection.
                if (!bound) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
            } catch (Throwable th) {
                // Same cleanup when bindService throws; the throwable is then rethrown unchanged.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
        return bound;
    }
}
