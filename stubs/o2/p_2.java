package o2;

/**
 * Stand-in for an ads request signal: a, its parameters; c, the encoded content signal; f, the
 * signal dictionary. No job runs through it.
 */
public final class p_2 {
    public Object a;
    public String c;
    public Object f;
}
