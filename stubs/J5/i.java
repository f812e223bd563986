package J5;

/**
 * Compile-level stand-in for kotlin.coroutines.CoroutineContext as the library copy J5/c_2.kt
 * (CombinedContext) sees it: y = minusKey, h = fold, k = get, n = plus. No job runs through it.
 */
public interface i {
    i y(h_2 key);

    Object h(Object initial, R5.p_2 operation);

    g_2 k(h_2 key);

    i n(i context);
}
