package streams;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Adapter for kotlinx.coroutines.flow.FlowKt.flowOn. */
public final class Flows {
    private Flows() {
    }

    public static FlowHandle flowOn(Flow flow, CoroutineContext context) {
        return new FlowHandle(FlowKt.flowOn(flow, context));
    }
}
