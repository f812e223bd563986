package callback;

/** Compile-level stand-in for the close handler (Throwable?) -> Unit of the channel copy in app/sync/waiter; no job runs through it. */
public interface ValueCallback {
    void accept(Throwable cause);
}
