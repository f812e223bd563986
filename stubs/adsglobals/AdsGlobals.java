package adsglobals;

import adcore.ErrorReporter;

/**
 * Stand-in for the ads library's globals: the error reporter.
 */
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
