package app.errors;

/** Stand-in for kotlin.jvm.KotlinReflectionNotSupportedError (used by the library copies in app/reflect). */
public class ReflectionMissingError extends Error {
    public ReflectionMissingError(String message) {
        super(message);
    }
}
