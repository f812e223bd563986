package Q2;

/**
 * Stand-in for a measurement screen: a, its name; b, its class. No job runs through it.
 */
public final class Y0_2 {
    public String a;
    public String b;
}
