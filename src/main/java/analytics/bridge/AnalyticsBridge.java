/*
 * Adapts AppMeasurementListener calls onto a k0_2 delegate. Calls that return nothing are wrapped
 * as task objects and handed to delegate.f, while the list, map, count and timestamp queries call
 * the delegate directly and return its answer. Each of the four string getters posts an s0_2 task
 * carrying a fresh S_2 holder, then reads the holder back through R and converts the value with
 * S_2.X.
 */
package analytics.bridge;

import measurement.AppMeasurementListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.List;
import java.util.Map;

/** Implements {@link AppMeasurementListener} by handing each call to the wrapped
 * measurement service. */
public final class AnalyticsBridge implements AppMeasurementListener {

    public final k0_2 delegate;

    public AnalyticsBridge(k0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void initialize(Bundle initBundle) {
        delegate.f(new o0_2(delegate, initBundle, 0));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Builds the same n0_2 task as logEventWithOrigin; the two differ only in the final
        // selector, 0 here and 1 there.
        delegate.f(new n0_2(delegate, origin, name, params, 0));
    }

    @Override
    public final List getConditionalUserProperties(String originPrefix, String eventName) {
        return delegate.d(originPrefix, eventName);
    }

    @Override
    public final long getTimestamp() {
        return delegate.b();
    }

    @Override
    public final Map getUserProperties(String originPrefix, String propName, boolean getAll) {
        return delegate.e(originPrefix, propName, getAll);
    }

    @Override
    public final void logEventWithOrigin(String origin, String name, Bundle params) {
        delegate.f(new n0_2(delegate, origin, name, params, 1));
    }

    @Override
    public final String getAppInstanceId() {
        S_2 result = new S_2();
        delegate.f(new s0_2(delegate, result, 2));
        // getGmpAppId and getCurrentScreenName repeat this shape with s0_2 selectors 4 and 1, each
        // also passing 500L to R.
        return (String) S_2.X(result.R(500L), String.class);
    }

    @Override
    public final String getCachedAppInstanceId() {
        S_2 result = new S_2();
        delegate.f(new s0_2(delegate, result, 0));
        // Unlike the other three string getters, which pass 500L to R, this one passes 50L, with
        // s0_2 selector 0.
        return (String) S_2.X(result.R(50L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        S_2 result = new S_2();
        delegate.f(new s0_2(delegate, result, 4));
        return (String) S_2.X(result.R(500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        S_2 result = new S_2();
        delegate.f(new s0_2(delegate, result, 1));
        return (String) S_2.X(result.R(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String propName) {
        return delegate.a(propName);
    }

    @Override
    public final void beginSession(String sessionOrigin) {
        // beginSession and endSession build the same q0_2 task and differ only in its last
        // argument, 0 or 1.
        delegate.f(new q0_2(delegate, sessionOrigin, 0));
    }

    @Override
    public final void endSession(String sessionOrigin) {
        delegate.f(new q0_2(delegate, sessionOrigin, 1));
    }
}
