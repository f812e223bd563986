package V3;

/**
 * Stand-in for a Play services API connection manager; no job runs through it.
 */
public final class v_2 {
    public Object A;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public boolean v;

    public final void d(x2.b_2 result) {
    }
}
