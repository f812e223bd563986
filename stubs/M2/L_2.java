package M2;

/**
 * Stand-in for the consent library's lazy component source, a provider; no job runs through it.
 */
public interface L_2 extends I_2 {
}
