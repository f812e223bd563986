/*
 * Builds the application component on request. The owner is held untyped and cast to Context only
 * when get is called.
 */
package app.gesture;

import app.di.ApplicationComponent;
import app.manager.ComponentSupplier;
import app.module.ContextModule;

import android.content.Context;

/**
 * Kind 27 supplies the application component: the generated graph over the application context.
 */
public final class GestureDetectorWrapper implements ComponentSupplier {
    public final Object owner;

    /**
     * kind is not stored, so every instance behaves the same.
     */
    public GestureDetectorWrapper(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call builds a new component. The owner must be a Context, or this cast throws.
        return new ApplicationComponent(new ContextModule((Context) owner));
    }
}
