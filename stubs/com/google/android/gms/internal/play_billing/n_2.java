package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the billing library's helper; compile-level only. Any result it reads answers that
 * billing is unavailable (response code 3), so nothing is ever paid.
 */
public final class n_2 {
    public final int b;

    public n_2(int responseCode) {
        this.b = responseCode;
    }

    public static n_2 a(Intent intent, String tag) {
        return new n_2(3);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
