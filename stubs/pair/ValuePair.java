package pair;

/** Compile-level stand-in for a kotlin.Pair read by a library case of DispatchAdapter; no job runs through it. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
