package reports;

/**
 * Stand-in for the crash-report breadcrumb receiver: core is the crash-report core. No job runs
 * through it.
 */
public final class BreadcrumbHandler {
    public CrashReportCore core;
}
