package r1;

/**
 * Stand-in for the image loader's executor thread factory: d = strict network checks on its
 * threads, c = its uncaught-throwable policy. Compile-level only; no job runs through it.
 */
public final class b_2 {
    public boolean d;
    public Object c;
}
