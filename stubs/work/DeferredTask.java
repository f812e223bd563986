package work;

/**
 * Stand-in for a library task run later from a queue; compile-level only, no job runs through it.
 */
public interface DeferredTask {
    void execute();
}
