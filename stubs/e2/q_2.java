package e2;

/**
 * Stand-in for the ads JSON helper reached as q_2.f.a; f() turns a signal dictionary into a JSON
 * value. No job runs through it.
 */
public final class q_2 {
    public static final q_2 f = new q_2();

    public final q_2 a = this;

    public final Object f(Object dictionary) {
        return dictionary;
    }
}
