package measurement;

/**
 * Stand-in for a measurement timeout; no job runs through it.
 */
public final class TimeoutTask {
    public final void cancel() {
    }
}
