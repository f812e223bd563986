package x2;

/**
 * Stand-in for the Play services ConnectionResult: w is the status code. No job runs through it.
 */
public final class b_2 {
    public final int w;

    public b_2(int code) {
        this.w = code;
    }

    @Override
    public final String toString() {
        // This prints the number. The real ConnectionResult prints the code's name, resolution and
        // message.
        return "ConnectionResult{statusCode=" + w + "}";
    }
}
