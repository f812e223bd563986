package observer;

/** Stand-in for a LiveData observer as a copied registry removes it; no job runs through it. */
public interface LiveDataObserver {
}
