package measurement;

/**
 * Stand-in for the measurement trigger manager; no job runs through it.
 */
public final class TriggerManager extends Worker {
    public Object service;

    public final void checkInitialized() {
    }
}
