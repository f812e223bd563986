package app.reflect;

import java.io.Serializable;

/**
 * Mutable holder for a captured object variable.
 */
public final class ObjectRef implements Serializable {
    /**
     * The actual value of the wrapped, captured variable.
     */
    public Object element;

    /**
     * A null element prints as "null" and does not throw.
     */
    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
