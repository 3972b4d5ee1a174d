package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the measurement SDK's listener interface: the calls the app forwards. */
public interface AppMeasurementListener {
    void initialize(Bundle initBundle);

    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String originPrefix, String eventName);

    long getTimestamp();

    Map getUserProperties(String originPrefix, String propName, boolean getAll);

    void logEventWithOrigin(String origin, String name, Bundle params);

    String getAppInstanceId();

    String getCachedAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    int getMaxUserProperties(String propName);

    void beginSession(String sessionOrigin);

    void endSession(String sessionOrigin);
}
