package collections;

import kotlin.collections.MapsKt;

/** Adapter for kotlin.collections.MapsKt.mapCapacity. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
