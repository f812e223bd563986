package app.reflect;

/** Compile-level stand-in for kotlin.jvm.internal.ReflectionFactory; no job runs through it. */
public class ReflectionProvider {
}
