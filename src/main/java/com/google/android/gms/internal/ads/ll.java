/*
 * Keeps one AdConfig, passed to the constructor, in the final public field a.
 */
package com.google.android.gms.internal.ads;

import adconfig.AdConfig;

public final class ll {
    public final AdConfig a;

    public ll(AdConfig config) {
        this.a = config;
    }
}
