package app.bridge;

/** {@link ReadyCallback} that only checks that its fragment is not null. */
public final class NullCallback implements app.bridge.ReadyCallback {
  public final ManagedFragment fragment;

  /**
   * A null fragment is accepted here and only throws when onReady runs.
   */
  public NullCallback(ManagedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReady() {
    // Throws if no fragment was given.
    fragment.getClass();
  }
}
