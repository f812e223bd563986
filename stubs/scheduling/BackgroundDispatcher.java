package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default): real is that
 * dispatcher.
 */
public final class BackgroundDispatcher {
    public final CoroutineDispatcher real;

    public BackgroundDispatcher(CoroutineDispatcher real) {
        this.real = real;
    }
}
