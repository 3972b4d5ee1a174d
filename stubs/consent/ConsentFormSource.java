package consent;

import ads.init.ConsentDelegate;

import android.app.Activity;

/** Stand-in for the consent SDK's holder of the consent information and its form. */
public final class ConsentFormSource {
    public final ConsentInformationProvider provider;
    private ConsentInformation information;

    public ConsentFormSource(ConsentInformationProvider provider) {
        this.provider = provider;
    }

    /** The one consent information, made on first use. */
    public synchronized Object get() {
        if (information == null) {
            information = new ConsentInformation(provider);
        }
        return information;
    }

    /** This stand-in holds no form to show, so the form is over at once, with no error. */
    public void loadAndShowForm(Activity activity, ConsentDelegate onDismissed) {
        onDismissed.forward(null);
    }
}
