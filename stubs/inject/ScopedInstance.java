package inject;

/**
 * Stand-in for an instance built with scope settings; compile-level only.
 */
public final class ScopedInstance {
    public final Object holder;
    public final ScopeSettings settings;

    public ScopedInstance(Object holder, ScopeSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }
}
