package M2;

/**
 * Stand-in for the consent library's null check for provided values.
 */
public final class w_2 {
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    private w_2() {
    }
}
