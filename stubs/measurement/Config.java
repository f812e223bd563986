package measurement;

/**
 * Stand-in for the measurement configuration; no job runs through it.
 */
public final class Config {
    public FlagProvider flagProvider;

    public final boolean isServiceProcess() {
        return false;
    }

    public final boolean isEnabled(Object origin, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
