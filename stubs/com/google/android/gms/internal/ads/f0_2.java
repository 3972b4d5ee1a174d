package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for the consent SDK's debug settings: the test device ids. */
public final class f0_2 {
    public final List<String> testDeviceIds;

    public f0_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
