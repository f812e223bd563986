package I1;

import java.util.LinkedHashMap;

/**
 * Stand-in for Glide's LruCache: b gets, f puts. Compile-level only, no job runs through it.
 */
public class l_2 {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);

    /**
     * maxSize is ignored, so entries are never evicted, unlike Glide's LruCache.
     */
    public l_2(int kind, long maxSize) {
    }

    public Object b(Object key) {
        return entries.get(key);
    }

    public Object f(Object key, Object value) {
        return entries.put(key, value);
    }
}
