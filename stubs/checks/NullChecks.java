package checks;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for kotlin.jvm.internal.Intrinsics.checkNotNull under this name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
