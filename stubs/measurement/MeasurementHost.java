package measurement;

/**
 * Stand-in for the measurement host that owns the log channels; no job runs through it.
 */
public final class MeasurementHost {
    private final Log log = new Log();

    public final Log getLog() {
        return log;
    }

    /** The log channels by level. */
    public static final class Log {
        public final LogChannel levelOne = new LogChannel();
        public final LogChannel levelTwo = new LogChannel();
        public final LogChannel levelTwoPrimary = new LogChannel();
        public final LogChannel levelTwoSecondary = new LogChannel();
        public final LogChannel levelThree = new LogChannel();
        public final LogChannel levelThreePrimary = new LogChannel();
        public final LogChannel levelThreeSecondary = new LogChannel();
        public final LogChannel levelFour = new LogChannel();
        public final LogChannel levelDefault = new LogChannel();
    }
}
