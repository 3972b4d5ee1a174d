package adsclient;

import android.content.Context;

/** Stand-in for the ads SDK's task that starts the initialisation on an executor. */
public final class AdsInitRunnable implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int kind;

    public AdsInitRunnable(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
