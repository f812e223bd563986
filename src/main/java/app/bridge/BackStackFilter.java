package app.bridge;

import java.util.ArrayList;

/** Back stack operation that pops up to {@link #popId}. */
public final class BackStackFilter implements BackStackOperation {
  public final FragmentCoordinator fragmentManager;
  public final int popId;

  public BackStackFilter(FragmentCoordinator fragmentManager, int popId) {
    this.fragmentManager = fragmentManager;
    this.popId = popId;
  }

  @Override
  public final boolean generate(ArrayList records, ArrayList isRecordPop) {
    ManagedFragment parent = fragmentManager.parent;
    // With a parent and a negative id the parent's child coordinator pops first;
    // if it did, there is nothing left to do here.
    boolean childOfParent =
        parent != null && popId < 0 && parent.getChildCoordinator().popImmediate(-1, 0);
    if (childOfParent) {
      return false;
    }
    // Pops up to popId in this coordinator; the 1 is passed through unchanged.
    return fragmentManager.popState(records, isRecordPop, popId, 1);
  }
}
