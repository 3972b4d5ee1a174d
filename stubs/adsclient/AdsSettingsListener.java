package adsclient;

/** Stand-in for the ads SDK's adapter initialisation listener: tells the manager it is done. */
public final class AdsSettingsListener {
    public final int kind;
    public final AdsSettingManager manager;

    public AdsSettingsListener(int kind, AdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onAdaptersInitialized() {
        manager.completeInitialization();
    }
}
