package measurement;

/**
 * Stand-in for the measurement flag provider; no job runs through it.
 */
public final class FlagProvider {
}
