package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's TaskExecutors: a direct executor and one that posts to the main
 * thread.
 */
public final class TaskExecutors {
    public static final app.concurrent.DirectExecutor direct = app.concurrent.DirectExecutor.DIRECT;

    public static final Executor main = new Executor() {
        private Handler handler;

        @Override
        public synchronized void execute(Runnable command) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
