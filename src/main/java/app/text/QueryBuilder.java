/*
 * Joins the parts in order into a new builder the caller can extend; passing no parts gives an
 * empty builder.
 */
package app.text;

/**
 * Starts a query text from its fixed pieces; callers append the rest.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
