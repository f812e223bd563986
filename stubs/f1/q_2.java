package f1;

/**
 * Stand-in for the in-app review manager: w is the review client. The review flow it would launch
 * shows nothing here.
 */
public final class q_2 {
    public final Object w;

    public q_2(B3.f_2 client) {
        this.w = client;
    }
}
