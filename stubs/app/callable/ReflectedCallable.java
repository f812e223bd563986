package app.callable;

/** Compile-level stand-in for kotlin.reflect.KCallable (used by the library copies in app/reflect); no job runs through it. */
public interface ReflectedCallable {
}
