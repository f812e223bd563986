package settings;

/**
 * Stand-in for a Remote Config default-value constant that UpdateAppDialog reads.
 */
public final class Defaults {
    public static final int value = 0;

    private Defaults() {
    }
}
