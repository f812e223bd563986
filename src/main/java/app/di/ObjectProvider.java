/*
 * Returns a brand-new RetainedLifecycle on every get and keeps no state.
 */
package app.di;

import app.provider.Provider;
import app.scope.RetainedLifecycle;

public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
