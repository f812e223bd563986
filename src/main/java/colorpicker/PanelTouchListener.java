/*
 * Touch handler shared by four targets chosen by kind: an l_2 color picker's text field, a d2.h_2
 * holder, a MotionView canvas and an H0_2 popup. The MotionView branch tries three handles in a
 * fixed order: text width, then rotation, then scale. Each handle claims a gesture on ACTION_DOWN
 * inside its bounds, applies ACTION_MOVE while its flag is set, and on ACTION_UP clears the flag
 * and records the event time as lastDownTime. Events no handle claims go to the view's scale
 * helper, rotation detector and gesture detector in turn.
 */
package colorpicker;

import android.graphics.PointF;
import android.text.StaticLayout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.ads.I4_2;

import app.drawing.MotionView;
import app.drawing.StickerItem;
import app.drawing.TextEntity;
import app.drawing.TextModel;
import app.drawing.ViewHolder;
import app.gesture.RotationState;
import app.gesture.TouchPointState;
import app.gesture.TransformState;

import app.callback.Callback;

import O4.l_2;

import geometry.GeometryUtils;

import o.H0_2;

public final class PanelTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PanelTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        switch (this.kind) {
            case 0:
                l_2 colorPickerDialog = (l_2) this.target;
                // Touches on the text field itself, or while it is unfocused, pass through.
                // Otherwise focus is dropped, the soft keyboard is hidden through the field's
                // window token, and the touch is consumed.
                if (view == colorPickerDialog.T0 || !colorPickerDialog.T0.hasFocus()) {
                    return false;
                }
                colorPickerDialog.T0.clearFocus();
                ((InputMethodManager) colorPickerDialog.t().getSystemService("input_method")).hideSoftInputFromWindow(colorPickerDialog.T0.getWindowToken(), 0);
                colorPickerDialog.T0.clearFocus();
                return true;
            case 1:
                I4_2 handler = ((d2.h_2) this.target).C;
                // Forwards to handler.b.a when C is set, then returns false so the view still
                // handles the event.
                if (handler != null) {
                    handler.b.a(motionEvent);
                }
                return false;
            case 2:
                MotionView motionView = (MotionView) this.target;
                // Without a rotationGesture nothing is tried, yet the final return true still
                // reports the event as consumed.
                if (motionView.rotationGesture != null) {
                    // Width handle of a text entity
                    TouchPointState doubleTapHelper = motionView.doubleTapHelper;
                    StickerItem stickerItem = motionView.selectedEntity;
                    doubleTapHelper.getClass();
                    TextEntity textEntity = null;
                    if (stickerItem instanceof TextEntity) {
                        textEntity = (TextEntity) stickerItem;
                    }
                    // The width handle applies only when the selected entity is a TextEntity;
                    // otherwise the event goes straight to the rotation handle.
                    if (textEntity != null) {
                        float x2 = motionEvent.getX();
                        float y2 = motionEvent.getY();
                        int actionMasked = motionEvent.getActionMasked();
                        PointF centroid = doubleTapHelper.centroid;
                        // actionMasked values 0, 1 and 2 are ACTION_DOWN, ACTION_UP and
                        // ACTION_MOVE. A MOVE or UP while moved is false falls through to the
                        // rotation handle.
                        if (actionMasked != 0) {
                            ViewHolder textTarget = doubleTapHelper.target;
                            if (actionMasked != 1) {
                                if (actionMasked == 2 && doubleTapHelper.moved) {
                                    // Width scales with distance from the centroid saved at down
                                    // time. A layout width of 300, a down 100 px from center and a
                                    // move to 150 px give 150 / 100 * 300 = 450, which is
                                    // truncated to int and stored in maxLines.
                                    int maxLines = (int) ((float) GeometryUtils.distance(x2, y2, centroid.x, centroid.y) / doubleTapHelper.offsetX * doubleTapHelper.offsetY);
                                    MotionView targetView = textTarget.view;
                                    // The value goes to whichever entity is selected on the target
                                    // view now, and only if that entity is still a TextEntity; the
                                    // event is consumed either way.
                                    StickerItem current = targetView.selectedEntity;
                                    if (current instanceof TextEntity) {
                                        TextEntity currentText = (TextEntity) current;
                                        TextModel model = (TextModel) currentText.state;
                                        model.maxLines = maxLines;
                                        currentText.layoutHolder.rebuild();
                                        currentText.needsRelayout = true;
                                        targetView.invalidate();
                                    }
                                    return true;
                                }
                            } else if (doubleTapHelper.moved) {
                                doubleTapHelper.moved = false;
                                textTarget.getClass();
                                textTarget.view.lastDownTime = motionEvent.getEventTime();
                                return true;
                            }
                        } else if (textEntity.scratchBounds.contains(x2, y2)) {
                            // A down inside scratchBounds starts the drag. offsetY keeps the
                            // current layout width, offsetX keeps the touch's distance from the
                            // center, and that center becomes the fixed centroid.
                            doubleTapHelper.moved = true;
                            doubleTapHelper.offsetY = ((StaticLayout) textEntity.layoutHolder.textLayout).getWidth();
                            doubleTapHelper.offsetX = (float) GeometryUtils.distance(x2, y2, stickerItem.getCenterX(), stickerItem.getCenterY());
                            centroid.set(stickerItem.getCenterX(), stickerItem.getCenterY());
                            return true;
                        }
                    }
                    // Rotation handle
                    RotationState dragHelper = motionView.dragHelper;
                    StickerItem selectedEntity = motionView.selectedEntity;
                    dragHelper.getClass();
                    float x3 = motionEvent.getX();
                    float y3 = motionEvent.getY();
                    int actionMasked2 = motionEvent.getActionMasked();
                    ViewHolder rotationTarget = dragHelper.target;
                    if (actionMasked2 != 0) {
                        if (actionMasked2 != 1) {
                            if (actionMasked2 != 2 || !dragHelper.rotating) {
                                z = false;
                            } else {
                                // The angle is measured clockwise from straight up around the
                                // saved center, with y growing downward. A touch right of center
                                // gives atan2(d, 0) = 90, and one directly above gives 0.
                                double degrees = Math.toDegrees(Math.atan2((double) (x3 - dragHelper.startSpacing), (double) (dragHelper.lastSpacing - y3)));
                                // delta is old minus new, so rotate(-delta) turns the entity by
                                // the change in angle: dragging from 0 to 90 degrees rotates it by
                                // +90. The new angle then becomes the reference for the next move.
                                float delta = (float) (dragHelper.rotationAngle - degrees);
                                dragHelper.rotationAngle = degrees;
                                MotionView rotatedView = rotationTarget.view;
                                StickerItem rotated = rotatedView.selectedEntity;
                                if (rotated != null) {
                                    rotated.getState().rotate(-delta);
                                    rotatedView.invalidate();
                                }
                                z = true;
                            }
                        } else if (dragHelper.rotating) {
                            // Release clears the flag, records lastDownTime and removes the
                            // highlight set at down time.
                            dragHelper.rotating = false;
                            MotionView releasedView = rotationTarget.view;
                            if (releasedView.selectedEntity != null) {
                                releasedView.lastDownTime = motionEvent.getEventTime();
                                releasedView.selectedEntity.highlighted = false;
                                releasedView.invalidate();
                            }
                            z = true;
                        } else {
                            z = false;
                        }
                    } else if (selectedEntity == null || !selectedEntity.rotateIconBounds.contains(x3, y3)) {
                        z = false;
                    } else {
                        dragHelper.rotating = true;
                        StickerItem highlighted = rotationTarget.view.selectedEntity;
                        if (highlighted != null) {
                            highlighted.highlighted = true;
                        }
                        // startSpacing and lastSpacing hold the entity's center x and y for the
                        // whole drag.
                        dragHelper.startSpacing = selectedEntity.getCenterX();
                        dragHelper.lastSpacing = selectedEntity.getCenterY();
                        dragHelper.rotationAngle = Math.toDegrees(Math.atan2((double) (x3 - dragHelper.startSpacing), (double) (dragHelper.lastSpacing - y3)));
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                    // Scale handle
                    TransformState scaleHelper = motionView.snapHelper;
                    StickerItem selectedEntity3 = motionView.selectedEntity;
                    scaleHelper.getClass();
                    float x4 = motionEvent.getX();
                    float y4 = motionEvent.getY();
                    int actionMasked3 = motionEvent.getActionMasked();
                    if (actionMasked3 != 0) {
                        Callback stateHolder = scaleHelper.stateHolder;
                        if (actionMasked3 != 1) {
                            if (actionMasked3 == 2 && scaleHelper.active) {
                                // Scale is the start scale times the ratio of distances to the
                                // entity's current center: start scale 1.0, spacing 80 and a move
                                // to 120 px give 1.5.
                                float scale = (float) GeometryUtils.distance(x4, y4, selectedEntity3.getCenterX(), selectedEntity3.getCenterY()) / scaleHelper.spacing * scaleHelper.startRotation;
                                MotionView scaledView = (MotionView) stateHolder.target;
                                StickerItem scaled = scaledView.selectedEntity;
                                if (scaled != null) {
                                    scaled.getState().setScale(scale);
                                    scaledView.invalidate();
                                }
                                return true;
                            }
                        } else if (scaleHelper.active) {
                            scaleHelper.active = false;
                            stateHolder.getClass();
                            ((MotionView) stateHolder.target).lastDownTime = motionEvent.getEventTime();
                            return true;
                        }
                    } else if (selectedEntity3 != null && selectedEntity3.flipIconBounds.contains(x4, y4)) {
                        scaleHelper.active = true;
                        scaleHelper.startRotation = selectedEntity3.getState().scale;
                        scaleHelper.spacing = (float) GeometryUtils.distance(x4, y4, selectedEntity3.getCenterX(), selectedEntity3.getCenterY());
                        return true;
                    }
                    // Unclaimed events reach all three detectors in this order, using the entity
                    // selected at this moment.
                    motionView.scaleHelper.handleTouch(motionEvent, motionView.selectedEntity);
                    motionView.rotationGesture.onTouchEvent(motionEvent);
                    ((GestureDetector) motionView.gestureDetector.detector).onTouchEvent(motionEvent);
                }
                return true;
            default:
                int action = motionEvent.getAction();
                int touchX = (int) motionEvent.getX();
                int touchY = (int) motionEvent.getY();
                H0_2 popupHolder = (H0_2) this.target;
                // A DOWN inside the showing U's bounds (0 <= x < width and 0 <= y < height)
                // schedules M on Q after 250 ms, and an UP cancels any pending M. The event is
                // never consumed.
                if (action == 0 && popupHolder.U != null && popupHolder.U.isShowing() && touchX >= 0 && touchX < popupHolder.U.getWidth() && touchY >= 0 && touchY < popupHolder.U.getHeight()) {
                    popupHolder.Q.postDelayed(popupHolder.M, 250L);
                } else if (action == 1) {
                    popupHolder.Q.removeCallbacks(popupHolder.M);
                    return false;
                }
                return false;
        }
    }
}
