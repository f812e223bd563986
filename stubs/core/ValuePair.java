/*
 * Equality is by identity, unlike the data class kotlin.Pair.
 */
package core;

/** Stand-in for kotlin.Pair under this name (kotlin.Pair is final); collections.Maps turns it into the real pair. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
