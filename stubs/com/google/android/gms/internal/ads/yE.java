package com.google.android.gms.internal.ads;

import android.security.NetworkSecurityPolicy;

/**
 * Stand-in for the ads library's network-policy check; no job runs through it.
 */
public final class yE {
    public static boolean v(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }

    private yE() {
    }
}
