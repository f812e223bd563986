package app.reflect;

import java.io.Serializable;

/**
 * Mutable holder for a captured long variable.
 */
public final class LongRef implements Serializable {
    /**
     * The actual value of the wrapped primitive variable
     */
    public long element;

    /**
     * Prints only the held value, e.g. "0" for a new holder.
     */
    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
