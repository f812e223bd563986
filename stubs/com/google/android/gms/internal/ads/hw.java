package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's future callback: p on success, s on failure. No job runs through
 * it.
 */
public interface hw {
    void p(Object result);

    void s(Throwable error);
}
