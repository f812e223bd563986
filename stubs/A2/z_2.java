package A2;

import android.text.TextUtils;

/**
 * Stand-in for the Play services Preconditions: h, not null; d, not empty.
 */
public final class z_2 {
    public static Object h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String d(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    private z_2() {
    }
}
