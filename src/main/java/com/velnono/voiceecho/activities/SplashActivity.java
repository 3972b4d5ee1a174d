/*
 * Splash screen that binds its layout, starts a consent-information update, initializes the ad SDK
 * when consent already allows ad requests, and starts a five-second countdown. onCreate first
 * checks for three required child views in order. Once all three are found, it builds debug
 * settings and request parameters, marks consent as requested, and queues the update on the
 * provider's executor. If any child view is missing, the id of the first missing one is turned
 * into its resource name and reported in a NullPointerException.
 */
package com.velnono.voiceecho.activities;

import actions.AdForwarder;

import ads.init.AdsManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.f0_2;

import common.RequestBuilder;

import compat.CompatActivity;
import compat.RequestParams;

import config.SdkConfig;

import consent.ConsentInformation;
import consent.ConsentInformationProvider;

import java.util.ArrayList;

import listeners.ConsentCallback;

import prefs.PrefsManager;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashBinding;

import tasks.ConsentUpdateRunnable;
import tasks.RequestConfig;
import tasks.TaskExecutor;

import timers.SplashCountdown;

import views.ViewBindings;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends CompatActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Assigned in onCreate only after all three required child views have been found.
     */
    public SplashBinding binding;
    public long startTime;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Holds the id being checked at each step, advanced just before each lookup, so the throw
        // at the end names the first view that is absent.
        int missingId = 2131362282;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131362282) != null) {
            missingId = 2131362283;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362283) != null) {
                missingId = 2131362337;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362337);
                if (textView != null) {
                    ConstraintLayout layout;
                    // The binding keeps the root layout and the third text view; the first two
                    // views only have to exist.
                    binding = new SplashBinding(layout = (ConstraintLayout) view, textView);
                    setContentView(layout);
                    // The returned preferences object is not stored.
                    getSharedPreferences(PrefsManager.defaultName(this), 0);
                    SdkConfig sdkConfig = AdsManager.sdkConfig;
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The manager is created from the application context, which the Kotlin
                    // intrinsic first checks for null.
                    AdsManager adsManager = sdkConfig.create(applicationContext);
                    // Both the success callback and the failure listener wrap this one forwarder,
                    // so either outcome of the consent update ends in the same place.
                    AdForwarder onConsentDone = new AdForwarder(10, this);
                    // Test device ids are collected in the builder's list; the id added next is
                    // part of the settings that build() returns.
                    RequestBuilder requestBuilder = new RequestBuilder(this, 26);
                    ((ArrayList) requestBuilder.testDeviceIds).add("1C24E5190BC0C5835DAFB3E8FDEA5F2E");
                    f0_2 debugSettings = requestBuilder.build();
                    // The built settings pass through RequestConfig.settings into
                    // RequestParams.debugSettings, and that is the request the consent update runs
                    // with.
                    RequestConfig requestConfig = new RequestConfig(28, false);
                    requestConfig.settings = debugSettings;
                    RequestParams request = new RequestParams();
                    request.debugSettings = (f0_2) requestConfig.settings;
                    ConsentInformation consentInformation = (ConsentInformation) adsManager.consentInformation;
                    ConsentCallback successListener = new ConsentCallback(this, 6, onConsentDone);
                    AdForwarder failureListener = new AdForwarder(15, onConsentDone);
                    // requested is written under the consent information's own lock, before the
                    // update runnable is queued.
                    synchronized (consentInformation.lock) {
                        consentInformation.requested = true;
                    }
                    ConsentInformationProvider consentInfoProvider = consentInformation.provider;
                    // Calling getClass() makes a null provider fail here with a
                    // NullPointerException rather than later, inside the runnable.
                    consentInfoProvider.getClass();
                    // the consent info update runs on the provider's executor
                    ConsentUpdateRunnable consentUpdateRequestRunnable = new ConsentUpdateRunnable(consentInfoProvider, this, request, successListener, failureListener, 0);
                    ((TaskExecutor) consentInfoProvider.executor).execute(consentUpdateRequestRunnable);
                    // Checked right after queuing; initialization then goes through the instance
                    // returned by sdkConfig.getInstance(), not through adsManager.
                    if (((ConsentInformation) adsManager.consentInformation).canRequestAds()) {
                        AdsManager adsManager2 = AdsManager.sdkConfig.getInstance();
                        Context applicationContext1 = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
                        adsManager2.initialize(applicationContext1);
                    }

                    // 5 × 1000 = 5000 milliseconds for the countdown.
                    long duration = 5L * 1000;
                    SplashCountdown timer = new SplashCountdown(this, duration);
                    // The started timer is only null-checked and is not kept by this activity.
                    CountDownTimer start = timer.start();
                    Intrinsics.checkNotNullExpressionValue(start, "start(...)");
                    return;
                }
            }
        }
        // Reached when any lookup fails; for example, if only the second view is absent, missingId
        // is 2131362283 and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
