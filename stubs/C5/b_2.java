package C5;

/**
 * Stand-in for dagger.hilt.internal.GeneratedComponentManager under its short name: b gives the
 * generated component of the owner.
 */
public interface b_2 {
    Object b();

    /** Hilt's own name for b(), as ActivityInjector calls it on EditMemeActivity. */
    default Object generatedComponent() {
        return b();
    }
}
