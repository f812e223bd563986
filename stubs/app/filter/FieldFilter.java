package app.filter;

import com.google.gson.internal.Excluder;

/**
 * Stand-in for com.google.gson.internal.Excluder: DEFAULT excludes what Gson excludes by default.
 */
public final class FieldFilter {
    public static final FieldFilter DEFAULT = new FieldFilter(Excluder.DEFAULT);

    /**
     * The Excluder is not kept, unlike Gson's Excluder, which carries its exclusion settings.
     */
    public FieldFilter(Excluder real) {
    }
}
