package app.json;

import com.google.gson.ToNumberStrategy;

/**
 * Stand-in for com.google.gson.ToNumberStrategy: real reads a JSON number into a Java one.
 */
public final class NumberPolicy {
    public final ToNumberStrategy real;

    public NumberPolicy(ToNumberStrategy real) {
        this.real = real;
    }
}
