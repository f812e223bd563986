package frames;

/** Compile-level stand-in for the receive continuation in the channel copy in app/sync/waiter; no job runs through it. */
public interface SuspendFrame {
}
