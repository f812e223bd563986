package a6;

/**
 * Compile-level stand-in for the completion continuation the library copies K5/b_2.kt and
 * K5/c_2.kt take (x = its context). No job runs through it.
 */
public abstract class a_2 implements J5.d_2 {
    public J5.i x;
}
