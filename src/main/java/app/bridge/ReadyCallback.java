package app.bridge;

/** Callback without arguments. */
public interface ReadyCallback {
  /**
   * Takes no arguments; implementations carry any needed state in fields.
   */
  void onReady();
}
