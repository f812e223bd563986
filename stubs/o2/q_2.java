package o2;

/**
 * Stand-in for an ads signal request: v, the signal cache; x, the request id. No job runs through
 * it.
 */
public final class q_2 {
    public k_2 v;
    public String x;
}
