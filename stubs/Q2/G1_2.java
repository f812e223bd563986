package Q2;

/**
 * Stand-in for a measurement user property: w is its name. No job runs through it.
 */
public final class G1_2 {
    public String w;
    public Object value;

    public final Object a() {
        return value;
    }
}
