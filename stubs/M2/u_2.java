package M2;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent library's background executor: runs each request on the calling thread.
 */
public final class u_2 implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
