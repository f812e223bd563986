package viewmodels;

/**
 * Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint: the application component is
 * one.
 */
public interface FactoryEntryPoint {
}
