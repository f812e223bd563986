package common;

/**
 * Stand-in for a measurement library's reference to its owning component; compile-level only, no
 * job runs through it.
 */
public final class ComponentRef {
    public Object component;
}
