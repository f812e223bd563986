package z2;

/**
 * Stand-in for a Play services listener holder; no job runs through it.
 */
public final class j_2 {
}
