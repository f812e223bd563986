package serial;

/**
 * Stand-in for androidx.work.impl.utils.SerialExecutorImpl; compile-level only, no job runs
 * through it.
 */
public abstract class SerialExecutor {
    public final Object lock = new Object();

    public abstract void scheduleNext();
}
