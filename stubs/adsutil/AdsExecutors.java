package adsutil;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads library's executors; both run commands on the calling thread.
 */
public final class AdsExecutors {
    public static final Executor backgroundExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public static final Executor serialExecutor = backgroundExecutor;

    private AdsExecutors() {
    }
}
