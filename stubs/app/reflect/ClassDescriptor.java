package app.reflect;

/** Compile-level stand-in for the class object kotlin.jvm.internal.Reflection creates; no job runs through it. */
public final class ClassDescriptor implements ReflectedClass {
    public final Class jClass;

    public ClassDescriptor(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }
}
