package app.reflect;

/**
 * Wraps a Java Class as a ReflectedClass with value equality: two wrappers are equal when their
 * classes match under KotlinIntrinsics.areEqual, and each hashes to its wrapped class's hash.
 */
public final class ClassReference implements ReflectedClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference
                && KotlinIntrinsics.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null jClass, but this call then throws NullPointerException.
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
