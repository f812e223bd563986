package measurement;

/**
 * Stand-in for the measurement service tracker; no job runs through it.
 */
public final class Tracker {
}
