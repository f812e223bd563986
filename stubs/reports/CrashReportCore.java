package reports;

/**
 * Stand-in for the crash-report core: its start time and workers. No job runs through it.
 */
public final class CrashReportCore {
    public long startTime;
    public final Workers workers = new Workers();
}
