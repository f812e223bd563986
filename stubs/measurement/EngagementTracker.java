package measurement;

/**
 * Stand-in for the measurement engagement tracker; no job runs through it.
 */
public final class EngagementTracker {
    public Object timeoutTask = new TimeoutTask();

    public final void recordEngagement(long elapsedTime, boolean force, boolean background) {
    }
}
