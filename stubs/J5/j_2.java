package J5;

/** Compile-level stand-in for kotlin.coroutines.EmptyCoroutineContext: v is the instance. No job runs through it. */
public final class j_2 implements i {
    public static final j_2 v = new j_2();

    private j_2() {
    }

    @Override
    public i y(h_2 key) {
        return this;
    }

    @Override
    public Object h(Object initial, R5.p_2 operation) {
        return initial;
    }

    @Override
    public g_2 k(h_2 key) {
        return null;
    }

    @Override
    public i n(i context) {
        return context;
    }
}
