/*
 * Interface whose single method, reflect, returns a one-argument function.
 */
package app.reflect;

import app.functions.OneArgFunction;

public interface ReflectionSupplier {
    OneArgFunction reflect();
}
