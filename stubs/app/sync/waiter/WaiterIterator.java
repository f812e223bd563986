package app.sync.waiter;

/** Compile-level stand-in for kotlinx's BufferedChannel iterator; no job runs through it. */
public final class WaiterIterator {
    public final WaiterChannel channel;

    public WaiterIterator(WaiterChannel channel) {
        this.channel = channel;
    }
}
