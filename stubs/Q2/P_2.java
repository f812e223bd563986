package Q2;

/**
 * Stand-in for the measurement logger; A is its warning level. Messages are dropped.
 */
public final class P_2 {
    public final Level A = new Level();

    /** One log level. */
    public static final class Level {
        public final void h(String message) {
        }

        public final void g(Object value, String message) {
        }
    }
}
