package callbacks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's executor for completion callbacks; runs each callback on the
 * calling thread.
 */
public final class CallbackExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
