package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement SDK's client: runs the queued tasks one by one on a worker thread
 * and keeps everything in memory; nothing is sent anywhere.
 */
public final class k0_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final String appInstanceId = UUID.randomUUID().toString();
    public final String gmpAppId;
    public volatile String screenName;
    public volatile Bundle initBundle;
    /** Logged events: each holds origin, name, params and kind (1 = logged with origin). */
    public final List<Bundle> events = new CopyOnWriteArrayList<>();
    public final Set<String> openSessions = ConcurrentHashMap.newKeySet();
    /** Conditional user properties, each with "origin" and "name". */
    public final List<Bundle> conditionalUserProperties = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final int maxUserProperties = 25;

    public k0_2(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    /** Queues the task on the worker thread. */
    public void f(Runnable task) {
        this.worker.execute(task);
    }

    public int a(String origin) {
        return this.maxUserProperties;
    }

    public long b() {
        return System.currentTimeMillis();
    }

    public List d(String originPrefix, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : this.conditionalUserProperties) {
            String origin = property.getString("origin");
            if ((originPrefix == null || (origin != null && origin.startsWith(originPrefix)))
                    && (name == null || name.equals(property.getString("name")))) {
                found.add(property);
            }
        }
        return found;
    }

    public Map e(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> entry : this.userProperties.entrySet()) {
            String name = entry.getKey();
            if ((namePrefix == null || name.startsWith(namePrefix)) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, entry.getValue());
            }
        }
        return found;
    }
}
