package measurement;

/**
 * Stand-in for a stored measurement long; no job runs through it.
 */
public final class LongPref {
    private long value;

    public final long get() {
        return value;
    }

    public final void set(long value) {
        this.value = value;
    }
}
