package S5;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for kotlin.jvm.internal.Intrinsics under its short name: a = areEqual, e = checkNotNullParameter. */
public final class i {
    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
