/*
 * Wraps the application component and owns one provider, viewModelProvider, which puts
 * CachedProvider.of around an ObjectProvider. ObjectProvider creates a new RetainedLifecycle on
 * every get, so whether one instance is reused depends on that wrapper.
 */
package app.di;

import app.generated.GeneratedComponent;
import app.manager.RetainedComponentEntry;
import app.manager.RetainedLifecycleEntry;
import app.provider.CachedProvider;
import app.provider.Provider;

/**
 * Component implementation class.
 */
public final class ActivityRetainedComponent implements
        RetainedComponentEntry,
        RetainedLifecycleEntry,
        GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent self = this;
    public final Provider viewModelProvider;

    public ActivityRetainedComponent(ApplicationComponent appComponentImpl) {
        this.appComponent = appComponentImpl;
        this.viewModelProvider =
                CachedProvider.of(new ObjectProvider());
    }
}
