package z2;

/**
 * Stand-in for a Play services API key; no job runs through it.
 */
public final class a_2 {
}
