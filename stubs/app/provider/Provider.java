package app.provider;

/**
 * Stand-in for javax.inject.Provider under the name the generated graph uses; it is the real
 * interface.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
