package reflect;

/** Compile-level stand-in for kotlin.reflect.KClass in the library factory method DispatchAdapter.n; no job runs through it. */
public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
