package app.gesture;

import app.callback.Callback;

/** State of a transform gesture. */
public class TransformState {
  /**
   * All fields keep Java defaults until set: null, 0 and false.
   */
  public Callback stateHolder;

  public float startRotation;

  public float spacing;

  public boolean active;
}
