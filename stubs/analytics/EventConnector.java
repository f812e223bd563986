package analytics;

/**
 * Stand-in for the Analytics connector interface; no job runs through it.
 */
public interface EventConnector {
}
