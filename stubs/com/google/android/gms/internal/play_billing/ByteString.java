package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the billing library's byte string; compile-level only.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.length;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }
}
