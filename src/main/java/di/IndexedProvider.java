/*
 * Wraps one SwitchingProvider so the graph can hand it out as an app.provider.Provider. get passes
 * each call on unchanged, so any caching belongs to the SwitchingProvider.
 */
package di;

import app.di.ApplicationComponent;
import app.di.SwitchingProvider;

/**
 * A view-model binding of the generated graph: the SwitchingProvider case it names.
 */
public final class IndexedProvider implements app.provider.Provider {
    public final SwitchingProvider provider;

    public IndexedProvider(ApplicationComponent component, int moduleId, int providerId) {
        // moduleId and providerId are passed through and choose which binding get builds.
        this.provider = new SwitchingProvider(component, moduleId, providerId);
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
