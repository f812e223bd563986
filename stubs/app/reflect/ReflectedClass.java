package app.reflect;

/** Compile-level stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (the owner of a reference); no job runs through it. */
public interface ReflectedClass {
    Class getJavaClass();
}
