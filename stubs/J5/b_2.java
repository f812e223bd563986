package J5;

/**
 * Compile-level stand-in for CombinedContext's fold operations used by the copy J5/c_2.kt:
 * x builds toString, y is plus. No job runs through it.
 */
public final class b_2 {
    public static final R5.p_2 x = (acc, element) ->
            ((String) acc).isEmpty() ? element.toString() : acc + ", " + element;

    /**
     * This leaves out Kotlin's plus step that keeps the interceptor last.
     */
    public static final R5.p_2 y = (acc, element) -> {
        i removed = ((i) acc).y(((g_2) element).getKey());
        return removed == j_2.v ? element : new c_2((g_2) element, removed);
    };

    private b_2() {
    }
}
