package app.gesture;

import app.drawing.ViewHolder;

/** Rotation state bound to a {@link ViewHolder}. */
public final class RotationState {
  public float startSpacing;

  public boolean rotating;

  public double rotationAngle;

  /** The view the state belongs to. */
  public final ViewHolder target;

  /**
   * Starts not rotating with angle 0; both spacings start at 0.
   */
  public RotationState(ViewHolder target) {
    this.rotationAngle = 0.0d;
    this.rotating = false;
    this.target = target;
  }

  public float lastSpacing;
}
