package measurement;

/**
 * Stand-in for a stored measurement boolean; no job runs through it.
 */
public final class BooleanPref {
    public final void set(boolean value) {
    }
}
