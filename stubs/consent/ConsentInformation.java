package consent;

/** Stand-in for the consent SDK's consent information: the state the last info update left. */
public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentInformationProvider provider;
    public boolean requested;
    public int consentStatus = UNKNOWN;
    public boolean formAvailable;

    public ConsentInformation(ConsentInformationProvider provider) {
        this.provider = provider;
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return consentStatus;
        }
    }

    public boolean isConsentFormAvailable() {
        synchronized (lock) {
            return formAvailable;
        }
    }

    /** Ads may be requested once consent is obtained or known not to be needed. */
    public boolean canRequestAds() {
        synchronized (lock) {
            return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
        }
    }
}
