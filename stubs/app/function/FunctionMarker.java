package app.function;

/** Stand-in for the kotlin.Function marker (used by the library copies in app/reflect). */
public interface FunctionMarker extends kotlin.Function<Object> {
}
