package inject;

/**
 * Stand-in for dagger.internal.Preconditions; compile-level only.
 */
public final class Checks {

    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
