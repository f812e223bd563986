package app.sync.waiter;

/** Compile-level stand-in for the close-handler markers of kotlinx's BufferedChannel; no job runs through it. */
public final class HandlerMarks {
    public static final Object CLOSED_PENDING = new Object();
    public static final Object INVOKED = new Object();

    private HandlerMarks() {
    }
}
