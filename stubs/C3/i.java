package C3;

/**
 * Stand-in for the Play Core request that asks the review service for review info: it is answered
 * at once through the callback, with nothing to show.
 */
public final class i implements Runnable {
    public final B3.d_2 callback;

    public i(k_2 service, T2.g_2 source, T2.g_2 resultSource, B3.d_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.a();
    }
}
