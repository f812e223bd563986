package Q2;

/**
 * Stand-in for the measurement app core: K events, I clock, E worker, J screens, G utilities.
 * No job runs through it.
 */
public final class m0_2 {
    public I0_2 K;
    public final Object I = new Object();
    public j0_2 E;
    public X0_2 J;
    public J1_2 G;

    public final p_2 m() {
        return new p_2();
    }

    public static void c(Object component) {
    }

    public static void e(Object component) {
    }

    public static void f(Object component) {
    }
}
