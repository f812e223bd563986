/*
 * Unlike Hilt's, clearing this model runs no retained-lifecycle cleanup.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ActivityRetainedComponent;

/**
 * Stand-in for Hilt's ActivityRetainedComponentViewModel: keeps an activity's retained component
 * and its saved-state holder across configuration changes.
 */
public final class RetainedComponentModel extends ViewModel {
    public final ActivityRetainedComponent component;
    public Object holder;

    public RetainedComponentModel(ActivityRetainedComponent component, Object holder) {
        this.component = component;
        this.holder = holder;
    }
}
