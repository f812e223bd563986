package G5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter for kotlin.collections.CollectionsKt: M = lastIndex. */
public final class l_2 {
    private l_2() {
    }

    public static int M(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
