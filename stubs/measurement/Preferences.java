package measurement;

/**
 * Stand-in for the measurement preferences; no job runs through it.
 */
public final class Preferences {
    public final BooleanPref appBackgrounded = new BooleanPref();
}
