package app.theme;

import java.util.Objects;

/**
 * Stand-in for the Play services equality helper (Objects.equal) that the ads Bundle comparison
 * uses.
 */
public final class ColorUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    private ColorUtils() {
    }
}
