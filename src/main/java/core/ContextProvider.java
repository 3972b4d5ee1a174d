/*
 * VoiceEchoApp passes the application itself, so the held context lasts as long as the process.
 */
package core;

import android.content.Context;

/** The application context, handed to the view model for its content-resolver work. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
