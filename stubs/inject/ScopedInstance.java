package inject;

/**
 * Stand-in for an instance built with scope settings; compile-level only.
 */
public final class ScopedInstance {
    public ScopedInstance(Object holder, ScopeSettings settings) {
    }
}
