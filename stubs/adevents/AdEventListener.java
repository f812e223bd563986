package adevents;

/**
 * Stand-in for an ads event callback; no job runs through it.
 */
public interface AdEventListener {
    void m(String event, int value, String name, boolean flag);
}
