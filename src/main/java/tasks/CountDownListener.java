/*
 * Lets a thread wait until a task finishes: the first success, failure or cancel callback counts
 * the latch down and releases any waiter. Every kind value builds the same one-count latch and
 * does the same thing in each callback.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Counts down a {@linkplain CountDownLatch} once the task succeeds, fails or is
 * canceled.
 */
public final class CountDownListener implements SuccessListener,
        FailureListener, CancelListener {
    public final int kind;

    /**
     * Starts at 1, so the first callback opens it, and later countDown calls on a zero latch
     * change nothing.
     */
    public final CountDownLatch latch;

    /**
     * Creates a new instance of the {@linkplain CountDownListener} class.
     */
    public CountDownListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.latch = new CountDownLatch(1);
                break;
            default:
                this.latch = new CountDownLatch(1);
        }

    }

    @Override
    public final void onCanceled() {
        switch (kind) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }
}
