package app.consumer;

/** Stand-in for androidx core's Consumer as the copied fragment manager implements it; no job runs through it. */
public interface ValueConsumer {
    void accept(Object value);
}
