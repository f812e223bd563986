package Q3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase direct executor: runs each command on the calling thread.
 */
public final class j_2 implements Executor {
    public static final j_2 INSTANCE = new j_2();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
