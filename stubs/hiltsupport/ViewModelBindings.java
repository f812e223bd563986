package hiltsupport;

/**
 * Stand-in for Hilt's ViewModelFactoriesEntryPoint: the view-model component is one.
 */
public interface ViewModelBindings {
}
