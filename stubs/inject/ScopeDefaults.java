package inject;

/**
 * Stand-in for the holder of a scoped factory's default settings; compile-level only.
 */
public final class ScopeDefaults {
    public static ScopeSettings settings;

    private ScopeDefaults() {
    }
}
