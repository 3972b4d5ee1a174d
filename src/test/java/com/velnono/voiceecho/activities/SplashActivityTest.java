/*
 * Walks SplashActivity from create through its timed hand-off. The consent update waits on the
 * main looper, so a failure event forwarded before idling must not start ads. After idling,
 * consent allows ad requests, ads start, and AdsSettingManager finishes initializing off the main
 * looper, polled for up to five seconds. The looper is then advanced to just under, and then
 * exactly, five seconds to pin the moment MainActivity starts and the splash finishes.
 */
package com.velnono.voiceecho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actions.AdForwarder;
import ads.init.AdsManager;
import adsclient.AdsSettingManager;
import android.os.Looper;
import consent.ConsentInformation;
import events.AdEvent;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    // One method: the ads and consent state are process-wide, as in the app.
    @Test
    public void adsWaitForConsentAndMainOpensAfterFiveSeconds() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity activity = controller.get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        AtomicBoolean adsStarted = (AtomicBoolean) AdsManager.sdkConfig.getInstance().consentInformation;
        // The consent update is still queued, and a consent failure meanwhile starts no ads.
        new AdForwarder(15, new AdForwarder(10, activity)).forward(new AdEvent(2, "Error making request"));
        assertFalse(adsStarted.get());

        looper.idle();
        assertTrue(((ConsentInformation) AdsManager.sdkConfig.create(activity).consentInformation).canRequestAds());
        assertTrue(adsStarted.get());
        AdsSettingManager ads = AdsSettingManager.getInstance();
        // Sleeps 10 ms up to 500 times, five seconds at most, because initialization completes on
        // another thread and idling the looper does not drive it.
        for (int i = 0; i < 500 && !ads.initialized; i++) {
            Thread.sleep(10);
        }
        assertTrue(ads.initialized);

        // 4999 ms and then 1 ms more: the start must happen at 5000 ms and not a moment earlier.
        looper.idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
