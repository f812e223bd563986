package inject;

/**
 * Stand-in for a scoped factory's settings; compile-level only.
 */
public final class ScopeSettings {
}
