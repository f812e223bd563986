package checks;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for kotlin.jvm.internal.Intrinsics.checkNotNull under this name. */
public final class Guard {
    private Guard() {
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
