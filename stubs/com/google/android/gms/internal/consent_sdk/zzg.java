package com.google.android.gms.internal.consent_sdk;

import consent.FormError;

/**
 * Stand-in for the consent library's internal error: a() gives it as a FormError.
 */
public final class zzg extends Exception {
    public final int code;

    public zzg(String message, int code) {
        super(message);
        this.code = code;
    }

    public final FormError a() {
        return new FormError(code, getMessage());
    }
}
