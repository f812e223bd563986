package d5;

/**
 * Stand-in for a Remote Config component constant that the screens read before using Remote Config.
 */
public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
