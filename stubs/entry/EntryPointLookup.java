package entry;

import android.content.Context;

/**
 * Stand-in for dagger.hilt.EntryPoints / EntryPointAccessors: get(context, type) reads the entry
 * point from the application component, lookup(type, owner) from the owner's own component.
 */
public final class EntryPointLookup {

    private EntryPointLookup() {
    }

    public static Object get(Context context, Class entryPoint) {
        return EntryPointAccessor.get(entryPoint, context.getApplicationContext());
    }

    public static Object lookup(Class entryPoint, Object owner) {
        return EntryPointAccessor.get(entryPoint, owner);
    }
}
