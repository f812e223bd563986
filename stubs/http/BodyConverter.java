package http;

/**
 * Stand-in for a bundled HTTP client's body converter (retrofit2.Converter); compile-level only.
 */
public interface BodyConverter {
    Object decodeJson(Object body);
}
