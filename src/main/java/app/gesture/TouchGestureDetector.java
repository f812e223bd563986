package app.gesture;

/**
 * The scale-handle gesture of a MotionView: the transform-gesture state that the touch listener
 * drives while the corner handle is dragged (stateHolder holds the MotionView).
 */
public final class TouchGestureDetector extends TransformState {
}
