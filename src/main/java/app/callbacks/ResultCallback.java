/*
 * Declares a single callback that receives an AdEvent result.
 */
package app.callbacks;

import events.AdEvent;

public interface ResultCallback {
    void onResult(AdEvent event);
}
