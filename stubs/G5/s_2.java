package G5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.EmptyList under its short name: v is the empty list. */
public final class s_2 {
    public static final List v = CollectionsKt.emptyList();

    private s_2() {
    }
}
