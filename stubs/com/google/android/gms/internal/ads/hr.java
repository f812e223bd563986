package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads log splitter: w is its strategy.
 */
public final class hr {
    public final Object w;

    public hr(hq strategy, int limit) {
        this.w = strategy;
    }
}
