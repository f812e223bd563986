package util;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for kotlin.io.CloseableKt.closeFinally as copied Room code calls it: closes, adding a
 * close failure to the cause that is already on its way.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) {
                // Wraps the close failure in UncheckedIOException, where Kotlin's closeFinally
                // rethrows the IOException itself.
                throw new UncheckedIOException(e);
            }
            cause.addSuppressed(e);
        }
    }
}
