package s;

/**
 * Stand-in for androidx LongSparseArray as a copied view-info store reads it: n() = size, o(i) =
 * valueAt, x = the values, z = the deleted marker, v = "needs compacting". No job runs through it.
 */
public final class e_2 {
    public static final Object z = new Object();
    public Object[] x = new Object[10];
    public boolean v;
    public int size;

    /**
     * Unlike LongSparseArray, n() and o() never compact deleted entries first.
     */
    public int n() {
        return size;
    }

    public Object o(int index) {
        return x[index];
    }
}
