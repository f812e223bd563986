/*
 * The four converters all subtract one, so mode 1 gives index 0 and mode 3 gives 2. valuesOf
 * builds the reverse table, whose entry i holds i + 1.
 */
package mapping;

/**
 * Maps the panel and colour modes, which the screens pass as 1-based values, to their 0-based
 * switch indexes (n - 1), and lists the values of a mode set.
 */
public final class ColorModeMapper {
    private ColorModeMapper() {
    }

    public static int ordinalOf(int mode) {
        return mode - 1;
    }

    public static int toIndex(int mode) {
        return mode - 1;
    }

    public static int toPanelState(int mode) {
        return mode - 1;
    }

    public static int indexOf(int mode) {
        return mode - 1;
    }

    /**
     * The 1-based values 1..count, indexed by a layout's 0-based enum attribute.
     */
    public static int[] valuesOf(int count) {
        // For count 3 the result is {1, 2, 3}. Count 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
