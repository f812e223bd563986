package app.bridge;

/** Stand-in for state that a copied disposable clears; no job runs through it. */
public interface ClearableState {
    void clear();
}
