package app.di;

import entry.EntryPointAccessor;

/**
 * Stand-in for dagger.hilt.EntryPoints as the meme fragments name it: get reads an entry point
 * from the owner's generated component.
 */
public final class EntryPointLookup {

    private EntryPointLookup() {
    }

    public static Object get(Class entryPoint, Object owner) {
        return EntryPointAccessor.get(entryPoint, owner);
    }
}
