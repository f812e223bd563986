package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Adapter for kotlinx.coroutines.BuildersKt: launch = launch$default, as a6.w_2.p. */
public final class Launcher {
    private Launcher() {
    }

    public static TaskJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return a6.w_2.p(scope, context, start, block, defaults);
    }
}
