package ads.init;

import actions.AdForwarder;

import events.AdEvent;

/** Passes events on to the wrapped {@link AdForwarder}. */
public final class ConsentDelegate {
    public final AdForwarder forwarder;

    public ConsentDelegate(AdForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /** Hands the event to the forwarder. */
    public final void forward(AdEvent event) {
        // Every event goes to the forwarder as given; no null check is made here.
        this.forwarder.forward(event);
    }
}
