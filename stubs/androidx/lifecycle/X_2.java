package androidx.lifecycle;

/**
 * Stand-in for the crash reporter's middle-out stack-trace trimmer a copied case uses:
 * k(trace) keeps the first and last frames of a trace longer than 1024. No job runs through it.
 */
public final class X_2 {
    public X_2(int kind) {
    }

    public StackTraceElement[] k(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(trace, 0, trimmed, 0, 512);
        System.arraycopy(trace, trace.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
