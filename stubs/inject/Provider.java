package inject;

/**
 * Stand-in for javax.inject.Provider as the view-model map holds it; it is the real interface.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
