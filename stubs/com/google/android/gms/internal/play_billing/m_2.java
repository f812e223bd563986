package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the billing library's immutable-map builder; compile-level only, nothing is kept.
 */
public final class m_2 {
    public static Object a(int size, Object[] entries, Object builder) {
        return null;
    }

    private m_2() {
    }
}
