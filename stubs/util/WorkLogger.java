package util;

/**
 * Stand-in for androidx.work.Logger as WorkManager's internals name it; the same logger.
 */
public final class WorkLogger extends logging.WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }
}
