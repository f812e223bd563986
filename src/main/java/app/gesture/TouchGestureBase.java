package app.gesture;

import android.view.MotionEvent;

import app.ui.support.ActionHandler;

/**
 * Base for touch gesture detectors that keep a copy of the gesture's start
 * event and of the latest event.
 */
public abstract class TouchGestureBase {

  /** True while a gesture is in progress. */
  public boolean active;
  /** Copy of the event the current gesture is measured from. */
  public MotionEvent downEvent;
  /** Copy of the latest event. */
  public MotionEvent previousEvent;
  /** Pressure of the latest event. */
  public float currentPressure;
  /** Pressure of {@link #downEvent}. */
  public float previousPressure;

  /**
   * Drives the gesture state from the masked action of each touch event.
   */
  public final void onTouchEvent(MotionEvent ev) {
    int action = ev.getAction() & MotionEvent.ACTION_MASK;
    if (!active) {
      // No gesture in progress yet.
      PanGestureDetector d = (PanGestureDetector) this;
      switch (action) {
        case MotionEvent.ACTION_MOVE:
          // The first move starts the gesture.
          d.controller.startEditing();
          d.active = true;
          break;
        case MotionEvent.ACTION_DOWN:
          // Release any earlier event copies and start from the current event.
          if (d.downEvent != null) {
            d.downEvent.recycle();
            d.downEvent = null;
          }
          if (d.previousEvent != null) {
            d.previousEvent.recycle();
            d.previousEvent = null;
          }
          // Still inactive: the gesture starts on the next move, not on the down event.
          d.active = false;
          d.downEvent = MotionEvent.obtain(ev);
          // downEvent must be set first, because updateCentroid reads it without a null check.
          d.updateCentroid(ev);
          break;
        default:
          break;
      }
    } else {
      // Gesture in progress.
      PanGestureDetector d = (PanGestureDetector) this;
      ActionHandler ctrl = d.controller;
      switch (action) {
        case MotionEvent.ACTION_MOVE:
          d.updateCentroid(ev);
          // Once the pressure ratio passes the threshold, report the move and
          // measure from the current event onwards.
          float p = d.currentPressure / d.previousPressure;
          // A pressure ratio at or below 0.67 is not reported and keeps the earlier downEvent,
          // e.g. 0.5 / 0.8 = 0.625. A zero start pressure gives Infinity, which is reported, or
          // NaN for 0/0, which is not.
          if (p > 0.67F) {
            ctrl.onDrag(d);
            // Copies from obtain are recycled before being replaced so the old copy is returned to
            // the pool.
            d.downEvent.recycle();
            d.downEvent = MotionEvent.obtain(ev);
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // End the gesture and release both event copies.
          ctrl.stopEditing();
          if (d.downEvent != null) {
            d.downEvent.recycle();
            d.downEvent = null;
          }
          if (d.previousEvent != null) {
            d.previousEvent.recycle();
            d.previousEvent = null;
          }
          d.active = false;
          break;
        default:
          break;
      }
    }
  }
}
