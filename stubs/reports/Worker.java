package reports;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

/**
 * Stand-in for a crash-report worker; submitted work is dropped. No job runs through it.
 */
public final class Worker implements Executor {
    @Override
    public final void execute(Runnable command) {
    }

    public final void submit(Runnable work) {
    }

    public final Task submitTask(Callable work) {
        return taskresults.TaskResults.forResult(null);
    }
}
