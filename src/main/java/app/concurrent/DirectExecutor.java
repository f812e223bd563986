package app.concurrent;

import java.util.concurrent.Executor;

/** Executor that runs each task immediately on the calling thread. */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor DIRECT = new DirectExecutor();

  @Override
  public final void execute(Runnable task) {
    // Runs synchronously; anything the task throws propagates to the caller of execute.
    task.run();
  }
}
