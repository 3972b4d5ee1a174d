/*
 * Runs the Mobile Ads setup as a coroutine body that never suspends, so it finishes in one
 * invokeSuspend call on the dispatcher thread. Under manager.lock it either queues its listener
 * behind an initialization already in progress, stops if initialization has finished, or claims
 * the work by setting initializing. The run that claims it then, under settingManagerLock,
 * prepares the setting manager and starts initialization on a background executor, an alternate
 * executor or the current thread, depending on runtime flags.
 */
package ads.init;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import adsclient.AdsConfig;
import adsclient.AdsInitRunnable;
import adsclient.AdsSettingManager;
import adsclient.AdsSettingsListener;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import kotlin.ResultKt;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.i8;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend lambda launched by {@link AdsManager#initialize(Context)} that starts the
 * Google Mobile Ads SDK initialization. */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public MobileAdsInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, with Unit
        // as the resumed result.
        return ((MobileAdsInitializer) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new MobileAdsInitializer(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body never suspends, so this
        // is its only result check.
        ResultKt.throwOnFailure(result);
        Context realContext = this.context;
        InitializationListener listener = new InitializationListener();
        AdsSettingManager manager = AdsSettingManager.getInstance();
        Object lock;
        lock = manager.lock;
        setup: {
            synchronized (lock) {
                // Another run already claimed initialization, so this listener is only queued with
                // the others and nothing more is done.
                if (manager.initializing) {
                    manager.listeners.add(listener);
                    break setup;
                }
                // Already initialized: the status is fetched but discarded, and this listener is
                // not registered.
                if (manager.initialized) {
                    manager.getInitializationStatus();
                    Log.d("AdManager", "MobileAds initialized");
                    break setup;
                }
                // Set while still holding lock, so of any concurrent runs only one gets past this
                // block.
                manager.initializing = true;
                manager.listeners.add(listener);
            }
            synchronized (manager.settingManagerLock) {
                try {
                    // keeps the RemoteException handler reachable for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.ensureSettingManager(realContext);
                    manager.settingManager.setListener(new AdsSettingsListener(0, manager));
                    manager.settingManager.setAdapterCreator(new Ma());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                J7.a(realContext);
                start: {
                    // The background executor with mode 0 is used only when i8.a.s() and the
                    // AdsConfig flag for J7.Ka are both true; otherwise i8.b.s() with that flag
                    // picks the alternate executor with mode 1, and every remaining case calls
                    // startInitialization on the thread running this coroutine.
                    if ((Boolean) i8.a.s()) {
                        E7 flag = J7.Ka;
                        if ((Boolean) AdsConfig.instance.flags.get(flag)) {
                            AdsLog.info("Initializing on bg thread");
                            AdsExecutors.backgroundExecutor.execute(new AdsInitRunnable(manager, realContext, 0));
                            break start;
                        }
                    }
                    if ((Boolean) i8.b.s()) {
                        E7 flag = J7.Ka;
                        if ((Boolean) AdsConfig.instance.flags.get(flag)) {
                            AdsExecutors.alternateExecutor.execute(new AdsInitRunnable(manager, realContext, 1));
                        } else {
                            AdsLog.info("Initializing on calling thread");
                            manager.startInitialization(realContext);
                        }
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        manager.startInitialization(realContext);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
