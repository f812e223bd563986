package M2;

/**
 * Stand-in for a consent library component the consent component is built from; no job runs
 * through it.
 */
public final class M_2 {
}
