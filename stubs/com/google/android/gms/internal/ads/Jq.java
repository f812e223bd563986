package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/**
 * Stand-in for the ads library's signal queue; no job runs through it.
 */
public final class Jq {
    public final ArrayDeque a = new ArrayDeque();
}
