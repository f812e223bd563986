package A1;

/**
 * Stand-in for a Play services listener key; no job runs through it.
 */
public final class a_2 {
}
