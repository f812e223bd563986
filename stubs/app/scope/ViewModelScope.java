package app.scope;

/**
 * Stand-in for Hilt's view-model-component marker.
 */
public interface ViewModelScope {
}
