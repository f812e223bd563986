package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the billing library's broadcast action constants; compile-level only.
 */
public final class g0_2 {
    public static final Object PURCHASES_UPDATED_ACTION = "PURCHASES_UPDATED_ACTION";
    public static final Object LOCAL_PURCHASES_UPDATED_ACTION = "LOCAL_PURCHASES_UPDATED_ACTION";
    public static final Object ALTERNATIVE_BILLING_ACTION = "ALTERNATIVE_BILLING_ACTION";

    private g0_2() {
    }
}
