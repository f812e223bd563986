package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services ApiException: v is the failed status.
 */
public class ApiException extends Exception {
    public final Status v;

    public ApiException(Status status) {
        super(status.v + ": " + (status.w != null ? status.w : ""));
        this.v = status;
    }
}
