package app.gesture;

import android.graphics.PointF;

import app.drawing.ViewHolder;

/** Drag state bound to a {@link ViewHolder}. */
public final class TouchPointState {
  public float offsetX;
  public float offsetY;

  /** The view the state belongs to. */
  public final ViewHolder target;

  /**
   * Starts unmoved, with the centroid at (0,0) and both offsets at 0.
   */
  public TouchPointState(ViewHolder target) {
    this.moved = false;
    this.centroid = new PointF();
    this.target = target;
  }

  public boolean moved;
  public final PointF centroid;
}
