package measurement;

/**
 * Stand-in for the measurement logger: its levels accept messages and drop them. No job runs
 * through it.
 */
public final class Logger {
    public final Level verbose = new Level();
    public final Level debug = new Level();
    public final Level info = new Level();
    public final Level warn = new Level();
    public final Level error = new Level();

    /** One log level. */
    public static final class Level {
        public final void log(String message) {
        }

        public final void logValue(Object value, String message) {
        }

        public final void logValues(Object first, Object second, String message) {
        }
    }
}
