/*
 * Immutable snapshot of a sticker load. The constructor does not tie the three fields together, so
 * any mix of them can be built.
 */
package app.util;

/**
 * One state of a sticker load: loading, the loaded data, or the error that ended it.
 */
public final class Resource<T> {
    public final boolean loading;
    public final T data;
    public final Exception error;

    public Resource(boolean loading, T data, Exception error) {
        this.loading = loading;
        this.data = data;
        this.error = error;
    }
}
