package adsclient;

import com.google.android.gms.internal.ads.E7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's flag store: flag values by flag. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Map<E7, Object> flags = new ConcurrentHashMap<>();
}
