package D6;

/**
 * Stand-in for retrofit2's callback hand-over on the callback executor: kind 0 delivers a
 * response, any other kind a failure. Compile-level only.
 */
public final class o_2 implements Runnable {
    public final Object call;
    public final h_2 callback;
    public final Object value;
    public final int kind;

    public o_2(Object call, h_2 callback, Object value, int kind) {
        this.call = call;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // There is no cancel check here; retrofit reports a canceled call's response as a failure.
        if (kind == 0) {
            callback.h((e_2) call, (T_2) value);
        } else {
            callback.c((e_2) call, (Throwable) value);
        }
    }
}
