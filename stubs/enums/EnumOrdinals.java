package enums;

/**
 * Compile-level stand-in for R8's enum-unboxing helper: an unboxed enum value is ordinal + 1.
 * No job runs through it.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
