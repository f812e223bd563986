package app.callable;

/** Compile-level stand-in for kotlin.reflect.KProperty (used by the library copies in app/reflect); no job runs through it. */
public interface ReflectedProperty extends ReflectedCallable {
}
