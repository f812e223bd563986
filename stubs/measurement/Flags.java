package measurement;

/**
 * Stand-in for the measurement flags the tree reads, each with its default. No job runs through
 * it.
 */
public final class Flags {
    public static final Flag RECORD_ENGAGEMENT_FIRST = new Flag(Boolean.FALSE);
    public static final Flag NOTIFY_SERVICE_ON_BACKGROUND = new Flag(Boolean.FALSE);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag(0L);

    private Flags() {
    }
}
