package measurement;

/**
 * Stand-in for a measurement log channel; messages are dropped. No job runs through it.
 */
public final class LogChannel {
    public final void logOne(Object first, String message) {
    }

    public final void logTwo(Object first, Object second, String message) {
    }

    public final void logThree(String message, Object first, Object second, Object third) {
    }

    public final void log(String message) {
    }
}
