package F5;

/**
 * Stand-in for kotlin.Pair under this name (kotlin.Pair is final): G5.MapsKt.t turns it into the
 * real pair.
 */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
