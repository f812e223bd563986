package wrappers;

/**
 * Stand-in for com.google.android.gms.dynamic.ObjectWrapper.unwrap; compile-level only, no job
 * runs through it.
 */
public final class Unwrapper {

    private Unwrapper() {
    }

    public static Object unwrap(WrappedObject wrapper) {
        // This always throws. The real unwrap returns the wrapped object.
        throw new UnsupportedOperationException("no job unwraps through this");
    }
}
