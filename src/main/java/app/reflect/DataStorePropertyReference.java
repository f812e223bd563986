/*
 * Reference to a property named dataStore, with no receiver and flags 0, so getOwner treats its
 * owner as not top-level. computeReflected returns the reference itself, which means getReflected
 * caches and returns this same object.
 */
package app.reflect;

import app.callable.ReflectedCallable;
import app.callable.ReflectedProperty;
import app.errors.ReflectionMissingError;
import app.functions.TwoArgFunction;

@SuppressWarnings("rawtypes")
public final class DataStorePropertyReference extends PropertyReference implements ReflectedProperty, TwoArgFunction {
    public DataStorePropertyReference(Class owner) {
        super(
                /* receiver = */ NoReceiver.NO_RECEIVER,
                owner,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
        );
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    /**
     * PropertyReference's constructor sets javaSynthetic to false, so the first branch is skipped,
     * getReflected returns this, and the ReflectionMissingError is thrown.
     */
    public final void resolve() {
        if (javaSynthetic) {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties. " +
                            "Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectedCallable reflected = getReflected();
        if (reflected == this) {
            throw new ReflectionMissingError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((DataStorePropertyReference) reflected).resolve();
    }

    @Override
    public final Object invoke(Object thisRef, Object property) {
        // resolve throws before anything else happens, so invoke does not return normally.
        resolve();
        throw null;
    }
}
