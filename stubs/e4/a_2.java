package e4;

/** Stand-in for the crash reporter's stack-trace trimming strategy: k trims a trace. No job runs through it. */
public interface a_2 {
    StackTraceElement[] k(StackTraceElement[] stackTrace);
}
