package wrappers;

/**
 * Stand-in for com.google.android.gms.dynamic.IObjectWrapper; compile-level only.
 */
public interface WrappedObject {
}
