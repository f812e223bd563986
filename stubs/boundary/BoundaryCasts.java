package boundary;

/**
 * Stand-in for the WebView support library's boundary cast; compile-level only.
 */
public final class BoundaryCasts {
    public static Object castTo(Class type, Object delegate) {
        return type.cast(delegate);
    }

    private BoundaryCasts() {
    }
}
