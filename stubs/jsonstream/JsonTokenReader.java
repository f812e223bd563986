package jsonstream;

import net.BodyReader;

/**
 * Stand-in for com.google.gson.stream.JsonReader as a bundled converter uses it; compile-level
 * only, no job runs through it.
 */
public final class JsonTokenReader {
    public int strictness;

    public JsonTokenReader(BodyReader reader) {
    }

    public int peekToken() {
        // Always throws; Gson's JsonReader returns the next token.
        throw new UnsupportedOperationException("no job reads through this reader");
    }
}
