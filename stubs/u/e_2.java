package u;

/**
 * Stand-in for the hash of a library enum stored as its ordinal (b = that enum's hashCode). No job
 * runs through it.
 */
public final class e_2 {
    private e_2() {
    }

    public static int b(int ordinal) {
        // Returns the ordinal itself, whereas Java's Enum.hashCode is identity-based.
        return ordinal;
    }
}
