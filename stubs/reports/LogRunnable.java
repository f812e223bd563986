package reports;

/**
 * Stand-in for the crash-report log write; no job runs through it.
 */
public final class LogRunnable implements Runnable {
    public LogRunnable(CrashReportCore core, long timestamp, String message, int kind) {
    }

    @Override
    public final void run() {
    }
}
