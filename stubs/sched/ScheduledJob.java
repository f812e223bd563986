package sched;

/**
 * Stand-in for a library job run on a scheduler thread; compile-level only, no job runs through it.
 */
public interface ScheduledJob {
    void execute();
}
