package h2;

/**
 * Stand-in for an ads dialog callback; no job runs through it.
 */
public final class h_2 {
    public final void b() {
    }
}
