package s;

import androidx.collection.SimpleArrayMap;

/**
 * Adapter for androidx SimpleArrayMap under its short name: e(key) = indexOfKey, l(index) =
 * valueAt, j(index) = removeAt.
 */
public final class j_2 extends SimpleArrayMap<Object, Object> {
    public int e(Object key) {
        return indexOfKey(key);
    }

    public Object l(int index) {
        return valueAt(index);
    }

    public Object j(int index) {
        return removeAt(index);
    }
}
