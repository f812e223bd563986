package app.sync.waiter;

/** Compile-level stand-in for kotlinx's BufferedChannel iterator; no job runs through it. */
public final class WaiterIterator {
    public WaiterIterator(WaiterChannel channel) {
    }
}
