package adcore;

/**
 * Stand-in for the ads library's error reporter; reports are dropped.
 */
public final class ErrorReporter {
    public final void report(String tag, Throwable error) {
    }

    public final void i(String tag, Throwable error) {
    }
}
