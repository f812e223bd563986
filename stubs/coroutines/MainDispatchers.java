package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.BackgroundDispatcher;

/** Stand-in for kotlinx.coroutines.Dispatchers under this name: DEFAULT is Dispatchers.Default. */
public final class MainDispatchers {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher(Dispatchers.getDefault());

    private MainDispatchers() {
    }
}
