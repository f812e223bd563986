package I1;

import java.io.IOException;

/**
 * Stand-in for Glide's ExceptionPassthroughInputStream: w is the exception it caught.
 * Compile-level only.
 */
public class f_2 {
    /**
     * This class wraps no stream and reads nothing, unlike Glide's
     * ExceptionPassthroughInputStream.
     */
    public IOException w;
}
