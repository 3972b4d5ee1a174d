package compat;

import com.google.android.gms.internal.ads.f0_2;

/** Stand-in for the consent SDK's info update request parameters. */
public final class RequestParams {
    public f0_2 debugSettings;
}
