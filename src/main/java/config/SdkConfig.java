/*
 * Creates each AdsManager lazily under one lock, so concurrent first calls still yield a single
 * instance of each kind.
 */
package config;

import ads.init.AdsManager;

import android.content.Context;

/**
 * The {@link AdsManager} instances: the one bound to the consent information and the no-arg one
 * that starts the ads SDK, each made on first use under {@link AdsManager#mutex}.
 */
public final class SdkConfig {
    public final AdsManager create(Context context) {
        synchronized (AdsManager.mutex) {
            if (AdsManager.instance == null) {
                // Only the first call's context is used; later contexts are ignored and the stored
                // manager is returned.
                AdsManager.instance = new AdsManager(context);
            }
            return AdsManager.instance;
        }
    }

    public final AdsManager getInstance() {
        synchronized (AdsManager.mutex) {
            if (AdsManager.fallbackInstance == null) {
                // This is a separate object from the one create() returns.
                AdsManager.fallbackInstance = new AdsManager();
            }
            return AdsManager.fallbackInstance;
        }
    }
}
