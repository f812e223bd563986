package json;

import jsonstream.JsonTokenReader;

/**
 * Stand-in for com.google.gson.TypeAdapter as a bundled converter reads it; compile-level only,
 * no job runs through it.
 */
public abstract class JsonAdapter {
    public abstract Object read(JsonTokenReader reader);
}
