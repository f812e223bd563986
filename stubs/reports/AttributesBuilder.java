package reports;

import java.util.HashMap;

/**
 * Stand-in for the crash-report custom attributes; no job runs through it.
 */
public final class AttributesBuilder {
    public final HashMap values = new HashMap();
}
