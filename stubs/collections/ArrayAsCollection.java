package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for kotlin.collections.ArrayAsCollection (package-private in the stdlib, so not
 * reachable): a read-only collection over an array.
 */
public final class ArrayAsCollection extends AbstractCollection {
    public final Object[] values;

    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        // Always copies; Kotlin's version returns values itself when isVarargs is true and the
        // array is already Object[].
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
