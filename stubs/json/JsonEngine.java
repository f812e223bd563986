package json;

/**
 * Stand-in for com.google.gson.Gson as a bundled converter holds it; compile-level only.
 */
public final class JsonEngine {
}
