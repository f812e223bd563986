package streams;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for the block launchIn launches: collects the flow to its end. A suspend lambda whose
 * body is one tail call, so it hands its continuation straight to collect.
 */
public final class CollectTask implements Function2<Object, Continuation, Object> {
    public final Flow flow;

    /**
     * The completion continuation is dropped, where a compiled suspend lambda keeps it.
     */
    public CollectTask(Flow flow, Continuation completion) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return FlowKt.collect(flow, continuation);
    }
}
