package app.provider;

/**
 * Stand-in for javax.inject.Provider under the name the generated graph and the view-model map
 * use; it is the real interface.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
