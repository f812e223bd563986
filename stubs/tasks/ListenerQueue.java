package tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for the Tasks library's listener queue: listeners wait here until their task completes,
 * then each is dispatched once, in the order added.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<OnCompleteListener> queue;
    private boolean flushing;

    public final void add(OnCompleteListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            OnCompleteListener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.dispatch(task);
        }
    }
}
