package suspension;

/** Compile-level stand-in for the select clause's continuation in the channel copy in app/sync/waiter; no job runs through it. */
public interface Resumable {
}
