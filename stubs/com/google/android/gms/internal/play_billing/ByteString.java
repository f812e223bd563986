package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the billing library's byte string; compile-level only, nothing makes one.
 */
public final class ByteString {
    public final int size() {
        return 0;
    }

    public final byte byteAt(int index) {
        return 0;
    }
}
