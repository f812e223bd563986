/*
 * Routes pan-drag deltas to one of three views chosen by kind. Kind 0 moves a ColorPicker's sample
 * point inside its image bounds and resamples the color. Kind 1 drags the MotionView's selected
 * sticker and snaps it to the view's center lines. Any other kind pans the image of the
 * CollageView's selected item. A PanGestureDetector calls onDrag with its lastDelta, and target is
 * cast to the type that kind implies, so a mismatched pair throws ClassCastException on the first
 * drag. startEditing and stopEditing toggle the sticker's guide lines for kind 1 only.
 */
package app.drawing;

import android.graphics.PointF;
import android.graphics.RectF;

import com.valmenix.maker.my.collage.CollageView;

import app.gesture.PanGestureDetector;
import app.ui.support.ActionHandler;
import collage.CollageItem;
import widget.BaseView;

public final class ActionDispatcher extends ActionHandler {
    /**
     * Selects the branch in each callback: 0 expects a ColorPicker target, 1 a MotionView, and any
     * other value a CollageView.
     */
    public final int kind;
    public final BaseView target;

    public ActionDispatcher(BaseView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDrag(PanGestureDetector panGestureDetector) {
        switch (kind) {
            case 0: {
                // lastDelta is the movement since the previous drag event, so the picker advances
                // by relative steps rather than jumping to the finger.
                PointF delta = panGestureDetector.lastDelta;
                ColorPicker picker = (ColorPicker) this.target;
                float newX = picker.centerX + delta.x;
                RectF rectF = picker.bounds;
                float left = rectF.left;
                // Keep the picker center inside the image bounds
                if (!(newX >= left) || !(newX <= rectF.right)) {
                    // Clamps to the nearer edge: with bounds left 10 and right 300, a proposed x
                    // of 320 becomes 300 and -5 becomes 10.
                    if (newX <= left) {
                        newX = left;
                    } else {
                        newX = rectF.right;
                    }
                }
                picker.centerX = newX;
                float newY = picker.centerY + delta.y;
                float top = rectF.top;
                if (!(newY >= top) || !(newY <= rectF.bottom)) {
                    float bottom = rectF.bottom;
                    if (newY >= bottom) {
                        newY = bottom;
                    } else {
                        newY = top;
                    }
                }
                picker.centerY = newY;
                // Sampling uses the clamped point, so the color comes from where the crosshair is
                // drawn; sampleColor keeps the previous color if the point maps outside the
                // bitmap.
                picker.color = picker.sampleColor(newX, newY);
                picker.invalidate();
                return;
            }
            case 1: {
                PointF delta = panGestureDetector.lastDelta;
                MotionView motionView = (MotionView) this.target;
                StickerItem sticker = motionView.selectedEntity;
                // With no selected sticker the drag is ignored and nothing is redrawn.
                if (sticker != null) {
                    float centerX = sticker.getCenterX();
                    float centerY = motionView.selectedEntity.getCenterY();
                    float newCenterX = delta.x + centerX;
                    float newCenterY = delta.y + centerY;
                    boolean xMoved = false;
                    boolean yMoved = false;
                    // Each axis moves only when the proposed center stays between 0 and the view's
                    // width (or height); otherwise that axis keeps its position. With width 1080,
                    // a center at 1075 dragged by 10 would reach 1085, so x stays put while y may
                    // still move.
                    if (newCenterX >= 0.0f && newCenterX <= motionView.getWidth()) {
                        // Snap to the horizontal center when close enough
                        if (Math.abs(motionView.selectedEntity.bounds.width() / 2.0f - newCenterX) <= motionView.lineWidth) {
                            // lineWidth is the snap distance. With bounds 1000 wide and lineWidth
                            // 10, a center landing between 490 and 510 is set to exactly 500.
                            // moveCenterTo takes the absolute center to reach.
                            StickerItem entity = motionView.selectedEntity;
                            entity.moveCenterTo(entity.bounds.width() * 0.5f, centerY);
                        } else {
                            // Outside the snap distance the sticker follows the raw horizontal
                            // delta.
                            motionView.selectedEntity.getState().translate(delta.x, 0.0f);
                        }
                        xMoved = true;
                    }
                    if (newCenterY >= 0.0f && newCenterY <= motionView.getHeight()) {
                        // Snap to the vertical center when close enough
                        if (Math.abs(motionView.selectedEntity.bounds.height() / 2.0f - newCenterY) <= motionView.lineWidth) {
                            StickerItem entity2 = motionView.selectedEntity;
                            // An ImageItem's center x is re-read here so any x movement made just
                            // above is kept; other sticker types pass the center x read before
                            // this drag step.
                            if (entity2 instanceof ImageItem) {
                                centerX = entity2.getCenterX();
                            }
                            StickerItem entity3 = motionView.selectedEntity;
                            entity3.moveCenterTo(centerX, entity3.bounds.height() * 0.5f);
                        } else {
                            motionView.selectedEntity.getState().translate(0.0f, delta.y);
                        }
                        yMoved = true;
                    }
                    // Redraws only when at least one axis changed.
                    if (xMoved || yMoved) {
                        motionView.invalidate();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                PointF delta = panGestureDetector.lastDelta;
                CollageView collageView = (CollageView) this.target;
                CollageItem collageItem = collageView.selectedEntity;
                // Nothing happens without a selected collage item or without a sticker inside it.
                if (collageItem != null) {
                    StickerItem sticker2 = collageItem.sticker;
                    if (sticker2 != null) {
                        ((ImageState) sticker2.state).translate(delta.x, delta.y);
                        collageView.scheduleInvalidate();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void startEditing() {
        switch (kind) {
            case 1: {
                StickerItem sticker = ((MotionView) this.target).selectedEntity;
                if (sticker != null) {
                    // showGuides lets StickerItem.drawGuides paint the center lines while the drag
                    // lasts.
                    sticker.showGuides = true;
                }
                break;
            }
        }
    }

    @Override
    public void stopEditing() {
        switch (kind) {
            case 1: {
                MotionView motionView = (MotionView) this.target;
                StickerItem sticker = motionView.selectedEntity;
                if (sticker != null) {
                    sticker.showGuides = false;
                    // Invalidates so the guides disappear at once; without a selected sticker
                    // nothing is redrawn.
                    motionView.invalidate();
                    break;
                }
                break;
            }
        }
    }
}
