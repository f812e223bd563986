package app.sync.waiter;

import frames.SuspendFrame;
import suspension.Resumable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Compile-level stand-in for kotlinx's BufferedChannel as the copy SelectWaiter calls it; no job
 * runs through it.
 */
public class WaiterChannel {
    public static final AtomicReferenceFieldUpdater HANDLER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(WaiterChannel.class, Object.class, "closeHandler");

    public volatile Object closeHandler;

    public boolean closeOrCancel(Throwable cause, boolean cancel) {
        return false;
    }

    /**
     * Always false here, whereas kotlinx's BufferedChannel returns true from the call that closes
     * it.
     */
    public boolean close(Throwable cause) {
        return false;
    }

    public Throwable closeCause() {
        return null;
    }

    public Object select(Resumable resumable, Object element) {
        return null;
    }

    public Object poll() {
        return null;
    }

    public Object offer(Object element) {
        return null;
    }

    public static Object receiveFrom(WaiterChannel channel, SuspendFrame frame) {
        return null;
    }
}
