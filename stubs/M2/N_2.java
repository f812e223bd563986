package M2;

/**
 * Stand-in for the consent library's consent information: b handles update requests, d is the lock
 * for e, which is set while a request is pending.
 */
public final class N_2 extends consent.ConsentInfo {
    public final h_2 b;
    public final Object d = new Object();
    public boolean e;

    public N_2(h_2 requests) {
        this.b = requests;
    }
}
