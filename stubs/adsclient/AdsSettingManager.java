package adsclient;

import ads.init.InitializationListener;

import android.content.Context;

import com.google.android.gms.internal.ads.Ma;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the ads SDK's settings manager. Initialisation fetches nothing: with no mediation
 * adapters it completes at once and reports to the waiting listeners.
 */
public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public final ArrayList<InitializationListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Remote settingManager;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    /** Adapter name to state; this stand-in has no adapters. */
    public Map<String, String> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new Remote();
        }
    }

    public void startInitialization(Context context) {
        settingManager.initialize();
    }

    void completeInitialization() {
        ArrayList<InitializationListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onInitializationComplete(getInitializationStatus());
        }
    }

    /** Stand-in for the SDK's remote settings manager: starts no adapters. */
    public static final class Remote {
        public AdsSettingsListener listener;
        public Ma adapterCreator;

        public void setListener(AdsSettingsListener listener) {
            this.listener = listener;
        }

        public void setAdapterCreator(Ma adapterCreator) {
            this.adapterCreator = adapterCreator;
        }

        public void initialize() {
            listener.onAdaptersInitialized();
        }
    }
}
