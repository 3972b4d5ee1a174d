/*
 * The two constructors fill different fields. The activity form keeps the activity in flow, with
 * an empty, growable list of test ids and no provider. The three-argument form keeps the flow and
 * the provider, which CollectLambda casts to Flow and RecordingCollector, and leaves the id list
 * null; build() passes that list as it is.
 */
package common;

import com.google.android.gms.internal.ads.f0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 26: the builder of the consent debug settings (the activity in flow, the test device ids);
 * kind 12: the collector of the record screen's lifecycle-bound flow.
 */
public final class RequestBuilder {
    public final int kind;
    public final Object flow;
    public final Object provider;
    public final List<String> testDeviceIds;

    public RequestBuilder(Object activity, int kind) {
        this.kind = kind;
        this.flow = activity;
        this.provider = null;
        this.testDeviceIds = new ArrayList<>();
    }

    public RequestBuilder(Object flow, int kind, Object provider) {
        this.kind = kind;
        this.flow = flow;
        this.provider = provider;
        this.testDeviceIds = null;
    }

    public final f0_2 build() {
        return new f0_2(testDeviceIds);
    }
}
