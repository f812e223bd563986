package jvminternal;

/** Adapter for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    /**
     * Wraps the KClass in a new ClassRef, unlike Kotlin's method, which returns the KClass itself.
     */
    public static ClassRef getOrCreateKotlinClass(Class javaClass) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
