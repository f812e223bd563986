package a6;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its short name. */
public interface v_2 extends CoroutineScope {
}
