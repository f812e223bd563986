package app.json;

import com.google.gson.LongSerializationPolicy;

/**
 * Stand-in for com.google.gson.LongSerializationPolicy: real writes longs as numbers or strings.
 */
public final class SerializationPolicy {
    public final LongSerializationPolicy real;

    public SerializationPolicy(LongSerializationPolicy real) {
        this.real = real;
    }
}
