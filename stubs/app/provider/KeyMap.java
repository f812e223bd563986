package app.provider;

import app.util.ViewModelKeys;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import keys.ViewModelKeySet;

/**
 * Stand-in for dagger.internal.LazyClassKeyMap: a map keyed by class that looks its entries up by
 * class name, so the graph needs no class references for its keys.
 */
public final class KeyMap extends AbstractMap implements ViewModelKeys, ViewModelKeySet {
    private final Map byName;

    public KeyMap(Map byName) {
        this.byName = byName;
    }

    @Override
    public Object get(Object key) {
        return byName.get(((Class) key).getName());
    }

    @Override
    public boolean containsKey(Object key) {
        return byName.containsKey(((Class) key).getName());
    }

    @Override
    public int size() {
        return byName.size();
    }

    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException("Maps keyed lazily by class name do not list their entries");
    }
}
