/*
 * Holds one static method with an empty body, and the private constructor keeps the class from
 * being instantiated.
 */
package app.hooks;

/**
 * Called by the repositories before each favourites query; the app hooks nothing in there.
 */
public final class QueryHooks {

    private QueryHooks() {
    }

    public static void beforeQuery() {
    }
}
