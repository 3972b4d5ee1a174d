package tasks;

import actions.AdForwarder;

import android.app.Activity;

import compat.RequestParams;

import consent.ConsentFormSource;
import consent.ConsentInformation;
import consent.ConsentInformationProvider;

import listeners.ConsentCallback;

/**
 * Stand-in for the consent SDK's info update task. It answers as the consent service does for a
 * user outside any consent region: consent is not required and no form is offered.
 */
public final class ConsentUpdateRunnable implements Runnable {
    public final ConsentInformationProvider provider;
    public final Activity activity;
    public final RequestParams params;
    public final ConsentCallback onSuccess;
    public final AdForwarder onFailure;
    public final int kind;

    public ConsentUpdateRunnable(ConsentInformationProvider provider, Activity activity, RequestParams params,
            ConsentCallback onSuccess, AdForwarder onFailure, int kind) {
        this.provider = provider;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing is sent and onFailure is never called here; the SDK asks its server and can
        // report a failure.
        ConsentInformation information = (ConsentInformation) ((ConsentFormSource) provider.formSource).get();
        synchronized (information.lock) {
            information.consentStatus = ConsentInformation.NOT_REQUIRED;
            information.formAvailable = false;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
