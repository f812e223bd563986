package Q2;

/**
 * Stand-in for the measurement screen tracker: x is the current screen. No job runs through it.
 */
public final class X0_2 {
    public Y0_2 x;
}
