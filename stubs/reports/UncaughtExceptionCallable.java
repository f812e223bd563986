package reports;

import java.util.concurrent.Callable;

/**
 * Stand-in for the crash-report write of an uncaught exception; no job runs through it.
 */
public final class UncaughtExceptionCallable implements Callable {
    public UncaughtExceptionCallable(ReportController controller, long timestamp, Throwable error, Thread thread,
            settings.SettingsProvider settings) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
