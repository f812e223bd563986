package adcore;

/**
 * Stand-in for the ads library's core singletons: a clock and an error reporter.
 */
public final class AdCore {
    public static final AdCore instance = new AdCore();

    public final Object clock = new Object();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
