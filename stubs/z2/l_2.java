package z2;

/**
 * Stand-in for a Play services API connection: w is its client. No job runs through it.
 */
public final class l_2 {
    public y2.c_2 w;

    public final void e() {
    }

    public final void l(x2.b_2 result, Exception error) {
    }
}
