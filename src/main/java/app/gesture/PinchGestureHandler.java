package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import collage.CollageItem;
import app.drawing.ImageState;
import app.drawing.MotionView;
import app.drawing.StickerItem;
import app.drawing.ViewBinding;
import geometry.GeometryUtils;
import com.valmenix.maker.my.collage.CollageView;

/**
 * Two-finger pinch and rotate handling for the selected sticker of a
 * {@link MotionView} or a {@link CollageView}.
 */
public final class PinchGestureHandler {
  /** Midpoint of the first two pointers when the pinch started. */
  public PointF focusPoint;

  /** Distance between the first two pointers when the pinch started. */
  public float startSpacing;

  /** Binding to the view whose selected sticker is transformed. */
  public final ViewBinding target;

  /** True while a pinch is in progress. */
  public boolean tracking;

  /** Sticker scale captured when the pinch started. */
  public float scaleFactor;

  /** Angle between the first two pointers at the latest event (degrees). */
  public double startAngle;

  /**
   * Starts idle. focusPoint is one instance, updated in place on each pinch start.
   */
  public PinchGestureHandler(ViewBinding target) {
    this.tracking = false;
    this.startSpacing = 0.0f;
    this.startAngle = 0.0d;
    this.focusPoint = new PointF();
    this.target = target;
  }

  /**
   * Starts a pinch on a second pointer going down, ends it on a pointer going
   * up, and scales and rotates the selected sticker on each move in between.
   */
  public final void handleTouch(MotionEvent ev, StickerItem activeSticker) {
    int action = ev.getAction() & MotionEvent.ACTION_MASK;

    switch (action) {
      case MotionEvent.ACTION_POINTER_DOWN:
        {
          // Pinch start: remember spacing, angle, midpoint and current scale.
          if (ev.getPointerCount() == 2 && activeSticker != null) {
            this.startSpacing = getSpacing(ev);
            this.startAngle = getRotateBaseDegree(ev);

            if (ev.getPointerCount() >= 2) {
              float ax = ev.getX(0);
              float ay = ev.getY(0);
              float bx = ev.getX(1);
              float by = ev.getY(1);
              // Midpoint example: pointers at (100,200) and (300,400) give a focus of (200,300).
              float cx = (ax + bx) / 2f;
              float cy = (ay + by) / 2f;
              this.focusPoint.set(cx, cy);
            } else {
              this.focusPoint.set(0f, 0f);
            }
            // Each move scales relative to this captured value, not the latest scale.
            this.scaleFactor = activeSticker.getState().scale;
            this.tracking = true;

            ViewBinding host = this.target;
            // kind 0 means a MotionView; every other kind is cast to CollageView.
            switch (host.kind) {
              case 0:
                {
                  MotionView mv = (MotionView) host.view;
                  StickerItem ei = mv.selectedEntity;
                  if (ei != null) {
                    ei.highlighted = true;
                  }
                  break;
                }
              default:
                {
                  CollageView cv = (CollageView) host.view;
                  CollageItem ei = cv.selectedEntity;
                  if (ei != null && ei.sticker != null) {
                    ei.sticker.highlighted = true;
                  }
                  break;
                }
            }
          }
          break;
        }
      case MotionEvent.ACTION_POINTER_UP:
        {
          // Pinch end: clear the highlight and redraw.
          if (this.tracking) {
            // Any pointer going up ends the pinch, even when two pointers remain.
            this.tracking = false;

            ViewBinding host = this.target;
            switch (host.kind) {
              case 0:
                {
                  MotionView mv = (MotionView) host.view;
                  StickerItem ei = mv.selectedEntity;
                  if (ei != null) {
                    ei.highlighted = false;
                    mv.invalidate();
                  }
                  break;
                }
              default:
                {
                  CollageView cv = (CollageView) host.view;
                  CollageItem ei = cv.selectedEntity;
                  if (ei != null && ei.sticker != null) {
                    ei.sticker.highlighted = false;
                    cv.scheduleInvalidate();
                  }
                  break;
                }
            }
          }
          break;
        }
      case MotionEvent.ACTION_MOVE:
        {
          // Scale by the spacing ratio and rotate by the angle change since the last event.
          if (this.tracking) {
            float newSpacing = getSpacing(ev);
            double deltaAngle = getRotateBaseDegree(ev);
            // startAngle is overwritten on every move, so rotation is applied in small steps. For
            // example, 10° then 25° gives rotate(15). Crossing ±180° gives a step near ±360°,
            // which looks the same as the small turn.
            float deltaAngleF = (float) (this.startAngle - deltaAngle);
            this.startAngle = deltaAngle;
            // The scale is absolute, not stepwise: for example, spacing from 100 px to 150 px at a
            // start scale of 2 gives 3.
            float scale = (newSpacing / this.startSpacing) * this.scaleFactor;

            ViewBinding host = this.target;
            switch (host.kind) {
              case 0:
                {
                  MotionView mv = (MotionView) host.view;
                  StickerItem ei = mv.selectedEntity;
                  if (ei != null) {
                    ei.getState().setScale(scale);
                    StickerItem ei1 = mv.selectedEntity;
                    ei1.getState().rotate(-deltaAngleF);
                    mv.invalidate();
                  }
                  break;
                }
              default:
                {
                  CollageView cv = (CollageView) host.view;
                  CollageItem ei = cv.selectedEntity;
                  if (ei != null && ei.sticker != null) {
                    ((ImageState) ei.sticker.state).setScale(scale);
                    StickerItem ei1 = cv.selectedEntity.sticker;
                    ImageState state1 = (ImageState) ei1.state;
                    state1.rotate(-deltaAngleF);
                    cv.scheduleInvalidate();
                  }
                  break;
                }
            }
          }
          break;
        }
    }
  }

  /** Distance between the first two pointers; 0 without an event or with fewer than two pointers. */
  public static float getSpacing(MotionEvent event) {
    if (event == null || event.getPointerCount() < 2) return 0.0f;
    return (float)
        GeometryUtils.distance(
            event.getX(0), event.getY(0), event.getX(1), event.getY(1));
  }

  /**
   * Angle of the line from the second to the first pointer, in degrees; 0
   * without an event or with fewer than two pointers.
   */
  public static double getRotateBaseDegree(MotionEvent event) {
    if (event == null || event.getPointerCount() < 2) return 0.0d;
    float dx = event.getX(0) - event.getX(1);
    float dy = event.getY(0) - event.getY(1);
    // The result is in -180..180 degrees. Screen y grows downward, so increasing angles turn
    // clockwise on screen.
    double radians = Math.atan2(dy, dx);
    return Math.toDegrees(radians);
  }
}
