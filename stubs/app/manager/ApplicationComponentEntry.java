package app.manager;

import viewmodels.FactoryEntryPoint;

/**
 * Stand-in for Hilt's ActivityRetainedComponentManager entry point on the application component.
 */
public interface ApplicationComponentEntry extends FactoryEntryPoint {
}
