/*
 * Drives AnalyticsBridge against a k0_2 delegate under Robolectric, so Android's Bundle works on
 * the JVM. The first test makes every kind of call, then checks what reached the delegate and what
 * the getters return. The second test hands delegate.f a runnable blocked on a latch and expects a
 * getter to give null while that runnable waits.
 */
package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    @Test
    public void callsReachTheDelegate() {
        k0_2 delegate = new k0_2("1:42:android:abc");
        delegate.screenName = "Main";
        delegate.userProperties.put("plan", "free");
        AnalyticsBridge bridge = new AnalyticsBridge(delegate);
        Bundle init = new Bundle();
        bridge.initialize(init);
        bridge.logEvent("app", "opened", new Bundle());
        bridge.logEventWithOrigin("auto", "shown", null);
        bridge.beginSession("a");
        bridge.beginSession("b");
        bridge.endSession("a");

        // getters queue behind the earlier tasks and wait for the holder
        assertEquals(delegate.appInstanceId, bridge.getAppInstanceId());
        assertEquals(delegate.appInstanceId, bridge.getCachedAppInstanceId());
        assertEquals("1:42:android:abc", bridge.getGmpAppId());
        assertEquals("Main", bridge.getCurrentScreenName());
        // initialize passes on the very Bundle it was given, not a copy.
        assertSame(init, delegate.initBundle);
        assertEquals(2, delegate.events.size());
        assertEquals("opened", delegate.events.get(0).getString("name"));
        // logEvent is recorded with kind 0 and logEventWithOrigin with kind 1, in call order.
        assertEquals(0, delegate.events.get(0).getInt("kind"));
        assertEquals("auto", delegate.events.get(1).getString("origin"));
        assertEquals(1, delegate.events.get(1).getInt("kind"));
        // Sessions a and b were begun and a was ended, which leaves only b open.
        assertEquals(Collections.singleton("b"), delegate.openSessions);

        assertEquals(25, bridge.getMaxUserProperties("app"));
        // The timestamp may differ from the wall clock by less than five seconds.
        assertTrue(Math.abs(bridge.getTimestamp() - System.currentTimeMillis()) < 5000);
        assertEquals(Collections.singletonMap("plan", "free"), bridge.getUserProperties(null, null, false));
        assertTrue(bridge.getConditionalUserProperties("app", "opened").isEmpty());
    }

    @Test
    public void getterGivesNullWhenTheWaitRunsOut() throws InterruptedException {
        k0_2 delegate = new k0_2("1:42:android:abc");
        CountDownLatch release = new CountDownLatch(1);
        delegate.f(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        assertNull(new AnalyticsBridge(delegate).getCachedAppInstanceId());
        // Counting down after the assertion lets the blocked runnable end.
        release.countDown();
    }
}
