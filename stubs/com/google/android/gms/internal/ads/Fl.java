package com.google.android.gms.internal.ads;

import java.util.List;

import adsclient.AdsInitializer;

/**
 * Stand-in for the ads initializer's status listener (kind 1): when initialization reports
 * completion, the initializer is marked initialized.
 */
public final class Fl implements I9 {
    public final AdsInitializer initializer;

    public Fl(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
    }

    @Override
    public final void K1(List statuses) {
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
