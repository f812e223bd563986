package app.json;

import com.google.gson.FieldNamingStrategy;

/**
 * Stand-in for com.google.gson.FieldNamingStrategy: real names the JSON key of a field.
 */
public final class NamingPolicy {
    public final FieldNamingStrategy real;

    public NamingPolicy(FieldNamingStrategy real) {
        this.real = real;
    }
}
