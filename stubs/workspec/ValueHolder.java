package workspec;

/**
 * Stand-in for a small library holder of one value; compile-level only.
 */
public final class ValueHolder {
    public Object value;
}
