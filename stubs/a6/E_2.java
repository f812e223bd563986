package a6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers under its short name: a = Default. */
public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private E_2() {
    }
}
