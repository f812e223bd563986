package Q2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement utilities; no job runs through it.
 */
public final class J1_2 {
    public static List p0(List properties) {
        return new ArrayList(properties);
    }

    public final long F0() {
        return 0L;
    }
}
