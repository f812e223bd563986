package v1;

/**
 * Stand-in for Glide's RecyclableBufferedInputStream: v is its buffer, x its mark limit.
 * Compile-level only, no job runs through it.
 */
public class x_2 {
    public byte[] v;
    public int x;
}
