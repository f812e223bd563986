package app.strings;

/** Compile-level stand-in for the string concatenation helpers the library copies in app/reflect call; no job runs through it. */
public final class Concat {
    private Concat() {
    }

    public static String concat(String first, int second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
