package reports;

/**
 * Stand-in for the crash-report workers: commonWorker runs report work. No job runs through it.
 */
public final class Workers {
    public final Worker commonWorker = new Worker();
}
