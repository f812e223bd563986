package ads;

/**
 * Stand-in for the continuation that a network-call callback resumes with the call's outcome;
 * no job runs through it.
 */
public interface AdDispatcher {
    void dispatch(Object outcome);
}
