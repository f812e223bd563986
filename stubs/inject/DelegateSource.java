package inject;

/**
 * Stand-in for a delegating factory's delegate; compile-level only.
 */
public interface DelegateSource {
    Object create();
}
