/*
 * Decides, after a consent-information update, whether a form is needed. When consent is required
 * and a form is available, it loads and shows the form, wrapping onConsentDone in a
 * ConsentDelegate. Otherwise it calls onConsentDone directly.
 */
package listeners;

import actions.AdForwarder;

import ads.init.ConsentDelegate;

import android.app.Activity;

import consent.ConsentFormSource;
import consent.ConsentInformation;
import consent.ConsentInformationProvider;

/**
 * Kind 6: the splash screen's consent information was updated. A consent form that is required
 * and available is shown first; then, or at once, the consent is done.
 */
public final class ConsentCallback {
    public final Activity activity;
    public final int kind;
    public final AdForwarder onConsentDone;

    public ConsentCallback(Activity activity, int kind, AdForwarder onConsentDone) {
        this.activity = activity;
        this.kind = kind;
        this.onConsentDone = onConsentDone;
    }

    public final void onConsentInfoUpdateSuccess() {
        ConsentFormSource source = (ConsentFormSource) ConsentInformationProvider.forContext(activity).formSource;
        ConsentInformation information = (ConsentInformation) source.get();
        // Both conditions must hold; consent that is required with no form available goes straight
        // to done.
        if (information.getConsentStatus() == ConsentInformation.REQUIRED && information.isConsentFormAvailable()) {
            source.loadAndShowForm(activity, new ConsentDelegate(onConsentDone));
        } else {
            // A null event marks success, so the kind 10 forwarder logs nothing before it checks
            // whether ads may be requested.
            onConsentDone.forward(null);
        }
    }
}
