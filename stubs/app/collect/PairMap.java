package app.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for an immutable map built from alternating keys and values (the generated graph's
 * ImmutableMap): create takes the pair count and the array.
 */
public final class PairMap extends AbstractMap {
    private final Map entries;

    private PairMap(Map entries) {
        this.entries = entries;
    }

    /**
     * The builder argument is ignored, a repeated key keeps its last value, and nulls are
     * accepted, whereas Guava's ImmutableMap rejects both.
     */
    public static PairMap create(int size, Object[] alternatingKeysAndValues, Object builder) {
        LinkedHashMap map = new LinkedHashMap(size);
        for (int index = 0; index < size; index++) {
            map.put(alternatingKeysAndValues[2 * index], alternatingKeysAndValues[2 * index + 1]);
        }
        return new PairMap(Collections.unmodifiableMap(map));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
