package n4;

/** Stand-in for the measurement interpreter's fallback command handler. No job runs through it. */
public class e_2 {
}
