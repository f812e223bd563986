package I1;

/**
 * Stand-in for Glide's Util hex tables: a the hex digits, b the shared SHA-256 hex buffer.
 * Compile-level only.
 */
public final class p_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];

    private p_2() {
    }
}
