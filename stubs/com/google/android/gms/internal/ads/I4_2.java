package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

/**
 * Stand-in for an ads touch handler; b passes motion events on. No job runs through it.
 */
public final class I4_2 {
    public I4_2 b;

    public final boolean a(MotionEvent event) {
        return false;
    }
}
