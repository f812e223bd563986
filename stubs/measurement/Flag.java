package measurement;

/**
 * Stand-in for a measurement flag: get() gives its default. No job runs through it.
 */
public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object get(Object context) {
        return defaultValue;
    }
}
