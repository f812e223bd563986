package executors;

import java.util.concurrent.Executor;

/** Compile-level stand-in for the Tasks library's kind-numbered executor held in TaskUtils; no job runs through it. */
public final class Executor2 implements Executor {
    public Executor2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
