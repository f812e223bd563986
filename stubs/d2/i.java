package d2;

import adcore.ErrorReporter;

/**
 * Stand-in for the ads library's service locator reached as i.B: c, the URL opener; g, the error
 * reporter; j, the clock.
 */
public final class i {
    public static final i B = new i();

    public final h2.E_2 c = new h2.E_2();
    public final ErrorReporter g = new ErrorReporter();
    public final Object j = new Object();
}
