package M2;

/**
 * Stand-in for the consent library's factory interface, a provider.
 */
public interface J_2 extends I_2 {
}
