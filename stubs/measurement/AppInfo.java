package measurement;

/**
 * Stand-in for the measurement app information sent to the service; no job runs through it.
 */
public final class AppInfo {
}
