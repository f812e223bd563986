package M2;

/**
 * Stand-in for the consent library's instance factory: provides the object it holds in v.
 */
public final class K implements J_2 {
    public final Object v;

    public K(Object v) {
        this.v = v;
    }

    @Override
    public final Object a_4() {
        return v;
    }
}
