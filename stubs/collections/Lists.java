package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter for kotlin.collections.CollectionsKt.toList. */
public final class Lists {
    private Lists() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
