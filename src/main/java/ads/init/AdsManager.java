/*
 * Guards one-time startup of Mobile Ads initialization: initialize flips an AtomicBoolean held in
 * consentInformation and, on the first call only, launches a MobileAdsInitializer coroutine on the
 * IO dispatcher, then returns without waiting for it to finish.
 */
package ads.init;

import consent.ConsentFormSource;
import consent.ConsentInformation;
import consent.ConsentInformationProvider;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import config.SdkConfig;
import cache.ResourceCache;

/** Starts the Google Mobile Ads (AdMob) SDK initialization. */
public final class AdsManager {
    public static final ResourceCache mutex = new ResourceCache();
    public static final SdkConfig sdkConfig = new SdkConfig();
    public static AdsManager fallbackInstance;
    public static AdsManager instance;
    /**
     * Typed Object because the two constructors store different things, a ConsentInformation or an
     * AtomicBoolean; initialize casts it to AtomicBoolean, so it expects an instance built by the
     * no-argument constructor.
     */
    public final Object consentInformation;

    public AdsManager(Context context) {
        ConsentInformation information = (ConsentInformation) ((ConsentFormSource)ConsentInformationProvider.forContext(context).formSource).get();
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }

    public AdsManager() {
        this.consentInformation = new AtomicBoolean(false);
    }

    /** Launches the Mobile Ads SDK initialization on the IO dispatcher; later calls return at once. */
    public void initialize(Context context) {
        System.out.println("initializeMobileAds called");
        // getAndSet returns the previous value, so only the first caller sees false and goes on;
        // every later call returns here.
        if(((AtomicBoolean) this.consentInformation).getAndSet(true)) {
            return;
        }

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer(context, null));
    }
}
