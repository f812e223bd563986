package app.manager;

import app.ui.support.ViewModelFactory;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint: an activity component hands
 * out the factory of its view models.
 */
public interface ActivityComponentEntry {
    ViewModelFactory createViewModelFactory();
}
