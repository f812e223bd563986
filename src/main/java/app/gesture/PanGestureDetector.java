package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.ui.support.ActionHandler;

/**
 * Tracks the centroid of all pointers and reports its movement to an
 * {@link ActionHandler}.
 */
public final class PanGestureDetector extends TouchGestureBase {

  /** Centroid of the latest event. */
  public PointF centroid;

  /** Centroid of {@link #downEvent}. */
  public PointF previousCentroid;

  /** Zero vector used when the pointer count differs between the two events. */
  public static final PointF ZERO_POINT = new PointF();

  /** Sum of all centroid deltas. */
  public final PointF totalDelta = new PointF();

  /** Most recent centroid delta. */
  public PointF lastDelta = new PointF();

  /** Receives the movement callbacks. */
  public final ActionHandler controller;

  public PanGestureDetector(ActionHandler target) {
    this.controller = target;
  }

  /**
   * Stores a copy of the event, reads both pressures and updates the centroids
   * and the deltas between them.
   */
  public final void updateCentroid(MotionEvent ev) {
    // Precondition: downEvent is non-null, since head is read directly.
    MotionEvent head = downEvent;
    if (previousEvent != null) {
      previousEvent.recycle();
      previousEvent = null;
    }
    // Afterwards previousEvent always holds a copy of the latest event.
    previousEvent = MotionEvent.obtain(ev);
    // The event times are read but not used.
    ev.getEventTime();
    head.getEventTime();
    currentPressure = ev.getPressure(ev.getActionIndex());
    previousPressure = head.getPressure(head.getActionIndex());

    MotionEvent dragEvent = downEvent;
    centroid = computeCentroid(ev);
    previousCentroid = computeCentroid(dragEvent);
    int previousCount = dragEvent.getPointerCount();
    // When a finger lands or lifts, the delta is zero so the centroid jump is not counted. For
    // example, adding a pointer at (100,0) to one at (0,0) moves the centroid from (0,0) to
    // (50,0).
    lastDelta =
        previousCount != ev.getPointerCount()
            ? ZERO_POINT
            : new PointF(centroid.x - previousCentroid.x, centroid.y - previousCentroid.y);
    // Accumulates for the detector's lifetime; updateCentroid never resets it.
    totalDelta.x += lastDelta.x;
    totalDelta.y += lastDelta.y;
  }

  /** Mean position of all pointers of the event. */
  public static PointF computeCentroid(MotionEvent event) {
    // A MotionEvent always has at least one pointer, so n is never zero. For example, (0,0) and
    // (10,20) give (5,10).
    int n = event.getPointerCount();
    float centroidX = 0f;
    float centroidY = 0f;
    for (int idx = 0; idx < n; idx++) {
      centroidX += event.getX(idx);
      centroidY += event.getY(idx);
    }
    return new PointF(centroidX / (float) n, centroidY / (float) n);
  }
}
