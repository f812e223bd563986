package app.text;

/** Compile-level stand-in for the hash and string helpers the library copies in app/reflect call; no job runs through it. */
public final class StringHelper {
    private StringHelper() {
    }

    public static int mixHash(int hash, int multiplier, String name) {
        return (hash + name.hashCode()) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
