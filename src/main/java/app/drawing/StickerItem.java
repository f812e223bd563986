/*
 * Base for movable stickers: it holds the transform state, paints, control icons and view bounds
 * taken from an EntityConfig, and leaves geometry, drawing and hit testing to subclasses.
 * Subclasses call applyBorderColor and drawGuides while drawing, and both read flags (highlighted,
 * showGuides) that other code sets.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import app.entity.EntityConfig;

public abstract class StickerItem {
    public final Bitmap deleteIcon;
    public final Bitmap rotateIcon;
    public final Bitmap flipIcon;
    public final Bitmap resizeIcon;
    public final int originalColor;
    public final RectF bounds;
    public final TransformState state;
    public final Paint borderPaint;
    public final Paint guidePaint;
    public boolean showBorder;
    public boolean showGuides;
    public boolean highlighted;
    public final RectF deleteIconBounds = new RectF();
    public final RectF rotateIconBounds = new RectF();
    public final RectF flipIconBounds = new RectF();
    public final RectF scratchBounds = new RectF();

    public StickerItem(EntityConfig config) {
        this.state = (TransformState) config.transform;
        this.borderPaint = (Paint) config.borderPaint;
        this.guidePaint = (Paint) config.guidePaint;
        this.deleteIcon = (Bitmap) config.deleteIcon;
        this.rotateIcon = (Bitmap) config.rotateIcon;
        this.flipIcon = (Bitmap) config.flipIcon;
        this.resizeIcon = (Bitmap) config.resizeIcon;
        this.bounds = (RectF) config.bounds;
        // Captured once so applyBorderColor can restore the configured color after a highlight.
        this.originalColor = this.borderPaint.getColor();
    }

    // Highlights the border in green while the rotation sits on a right angle
    public void applyBorderColor() {
        float rotation = this.state.rotation;
        // Exact comparisons match because TransformState.rotate snaps angles within 0.8 degrees to
        // these exact values. Both a right angle and highlighted are required; otherwise the
        // original color returns.
        if ((rotation == 0.0f || rotation == 90.0f || rotation == -180.0f || rotation == -90.0f || rotation == -270.0f || rotation == 180.0f || rotation == 270.0f) && this.highlighted) {
            this.borderPaint.setColor(-16711936);
        } else {
            this.borderPaint.setColor(this.originalColor);
        }
    }

    public abstract TransformState getState();

    public final void drawGuides(Canvas canvas) {
        if (this.showGuides) {
            float centerX = getCenterX();
            float centerY = getCenterY();
            float width = this.bounds.width() / 2.0f;
            float height = this.bounds.height() / 2.0f;

            // Exact equality means a guide shows only when the center equals half the bounds size,
            // the value that drag snapping moves the center to.
            if (centerX == width) {
                canvas.drawLine(width, this.bounds.top, width, this.bounds.height(), this.guidePaint);
            }
            if (centerY == height) {
                canvas.drawLine(this.bounds.left, height, this.bounds.width(), height, this.guidePaint);
            }
        }
    }

    public abstract float getCenterX();

    public abstract float getCenterY();

    public abstract void moveCenterTo(float x, float y);

    public abstract void draw(Canvas canvas);

    public abstract boolean containsPoint(PointF p);

    /**
     * Does nothing by default; ImageItem recycles its bitmap here.
     */
    public void release() {
    }
}
