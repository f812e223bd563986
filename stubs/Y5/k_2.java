package Y5;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt: Y = lastIndexOf$default(text, string, mask) with the start
 * index and ignoreCase left at their defaults (mask 6).
 */
public final class k_2 {
    private k_2() {
    }

    public static int Y(CharSequence text, String string, int defaults) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
