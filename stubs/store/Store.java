package store;

/**
 * Stand-in for a data store: updates through invokeFlow, reads through getData. No job runs
 * through it.
 */
public interface Store {
    Object invokeFlow(functions.Transform transform, coroutines.ContinuationCallback continuation);

    flows.DataFlow getData();
}
