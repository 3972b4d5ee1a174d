package consent;

import android.content.Context;

import tasks.TaskExecutor;

/** Stand-in for the consent SDK's entry point: the consent information source and its executor. */
public final class ConsentInformationProvider {
    private static ConsentInformationProvider instance;

    public final Object formSource = new ConsentFormSource(this);
    public final Object executor = new TaskExecutor();

    public static synchronized ConsentInformationProvider forContext(Context context) {
        if (instance == null) {
            instance = new ConsentInformationProvider();
        }
        return instance;
    }
}
