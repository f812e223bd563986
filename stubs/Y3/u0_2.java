package Y3;

import kotlin.ResultKt;

/** Adapter for kotlin.ResultKt: S = throwOnFailure. */
public final class u0_2 {
    private u0_2() {
    }

    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
