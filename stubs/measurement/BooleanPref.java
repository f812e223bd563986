package measurement;

/**
 * Stand-in for a stored measurement boolean; no job runs through it.
 */
public final class BooleanPref {
    private boolean value;

    public final void set(boolean value) {
        this.value = value;
    }
}
