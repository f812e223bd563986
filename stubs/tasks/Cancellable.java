package tasks;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines.Job's cancel(cause) as StickerListFragment holds its job. */
public interface Cancellable {
    void cancel(CancellationException cause);
}
