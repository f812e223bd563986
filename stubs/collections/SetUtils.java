package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Adapter for kotlin.collections.CollectionsKt.toSet. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
