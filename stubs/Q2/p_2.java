package Q2;

/**
 * Stand-in for the measurement ad-exposure tracker; no job runs through it.
 */
public final class p_2 {
    public final void D(String id, long elapsedRealtime) {
    }

    public final void A(String id, long elapsedRealtime) {
    }
}
