package o2;

/**
 * Stand-in for the ads disk signal cache; b is its preference store. No job runs through it.
 */
public final class k_2 {
    public s_2 b;

    public final boolean b() {
        return true;
    }

    public static String a(String data) {
        return data;
    }
}
