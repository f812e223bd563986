package measurement;

/**
 * Stand-in for the measurement log-level table: the branch for each level ordinal. No job runs
 * through it.
 */
public final class LevelMapping {
    public static final int[] branches = {1, 2, 3, 4, 5};

    private LevelMapping() {
    }
}
