package S2;

/**
 * Stand-in for the Play services sign-in response: w, the result; x, the account resolution. No
 * job runs through it.
 */
public final class e_2 {
    public x2.b_2 w;
    public A2.s_2 x;
}
