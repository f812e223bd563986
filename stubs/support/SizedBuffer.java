package support;

/**
 * Stand-in for a small library buffer of a given capacity; compile-level only, no job runs
 * through it.
 */
public final class SizedBuffer {
    public SizedBuffer(int capacity) {
    }
}
