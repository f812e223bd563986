package app.reflect;

import java.io.Serializable;

/**
 * Mutable holder for a captured boolean variable.
 */
public final class BooleanRef implements Serializable {
    /**
     * The actual value of the wrapped primitive variable
     */
    public boolean element;
    /**
     * Prints only the held value, e.g. "false" for a new holder.
     */
    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
