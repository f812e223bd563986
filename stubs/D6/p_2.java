package D6;

import java.util.concurrent.Executor;

/**
 * Stand-in for retrofit2's ExecutorCallbackCall: v is the executor callbacks run on.
 * Compile-level only.
 */
public class p_2 {
    public Executor v;
}
