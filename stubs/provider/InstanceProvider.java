package provider;

/**
 * Stand-in for a library provider of one value; compile-level only.
 */
public interface InstanceProvider {
    Object provide();
}
