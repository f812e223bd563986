package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services Status: v is the status code, w the message.
 */
public final class Status {
    public final int v;
    public final String w;

    /**
     * resolution and connectionResult are dropped; Play services' Status keeps both.
     */
    public Status(int code, String message, Object resolution, Object connectionResult) {
        this.v = code;
        this.w = message;
    }
}
