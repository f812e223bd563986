/*
 * Sticker that draws a bitmap under the position, rotation, scale and flip kept in its ImageState.
 * draw and containsPoint rebuild one matrix from that state each time, and the center getters use
 * the same base-scaled size and position, so the two stay consistent. When showBorder is set, the
 * bitmap's corners are mapped through that matrix to draw the outline and to place delete, rotate
 * and flip icons, whose rects are kept in the inherited fields. release recycles the bitmap, after
 * which the item can no longer be drawn.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import app.entity.EntityConfig;
import geometry.GeometryUtils;
import app.graphics.PaintFactory;

public final class ImageItem extends StickerItem {
    public final Paint bitmapPaint;
    /**
     * Scratch output for corner mapping, reused by draw and containsPoint.
     */
    public final float[] mappedPoints = new float[10];
    public final float[] cornerPoints;
    public final Matrix imageMatrix;
    public final float baseScale;
    public final PointF topRight;
    public final PointF topLeft;
    public final PointF bottomLeft;
    public final PointF bottomRight;
    public final Bitmap bitmap;

    public ImageItem(Bitmap bitmap, EntityConfig config) {
        super(config);
        this.imageMatrix = new Matrix();
        this.topLeft = new PointF();
        this.topRight = new PointF();
        this.bottomLeft = new PointF();
        this.bottomRight = new PointF();
        this.bitmap = bitmap;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        RectF bounds = this.bounds;
        // Fits the bitmap inside bounds while keeping its aspect ratio: bounds 1000x800 and a
        // 2000x1000 bitmap give min(0.5, 0.8) = 0.5, so the image starts at 1000x500.
        this.baseScale = Math.min((1.0f * bounds.width()) / bitmapWidth, (1.0f * bounds.height()) / bitmapHeight);

        // Corners in bitmap pixels, clockwise from top-left, with the first point repeated as a
        // fifth so the outline can close in draw.
        this.cornerPoints = new float[10];
        this.cornerPoints[0] = 0.0f;
        this.cornerPoints[1] = 0.0f;
        this.cornerPoints[2] = bitmapWidth;
        this.cornerPoints[3] = 0.0f;
        this.cornerPoints[4] = bitmapWidth;
        this.cornerPoints[5] = bitmapHeight;
        this.cornerPoints[6] = 0.0f;
        this.cornerPoints[7] = bitmapHeight;
        this.cornerPoints[8] = 0.0f;
        this.cornerPoints[9] = 0.0f;
        this.bitmapPaint = PaintFactory.createPaint();
        // Alpha is read once here; later changes to the state's alpha do not reach the paint.
        this.bitmapPaint.setAlpha(((ImageState) this.state).alpha);
    }

    @Override
    public final TransformState getState() {
        return (ImageState) this.state;
    }

    @Override
    public final float getCenterX() {
        // Position is the top-left of the base-scaled image, and scale, rotation and flip pivot on
        // its center, so the center is the position plus half the base-scaled size.
        return (bitmap.getWidth() * baseScale * 0.5f) + state.posX;
    }

    @Override
    public final float getCenterY() {
        return (bitmap.getHeight() * baseScale * 0.5f) + state.posY;
    }

    @Override
    public final void moveCenterTo(float x, float y) {
        // Converts an absolute target into a translation: with the center at (600,300), moving to
        // (540,300) translates by (-60,0).
        float deltaX = x - getCenterX();
        float deltaY = y - getCenterY();
        state.translate(deltaX * 1.0f, deltaY * 1.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (showBorder) {
            float[] points = mappedPoints;
            applyBorderColor();
            imageMatrix.mapPoints(points, cornerPoints);
            // drawLines takes point pairs. Offset 0 draws top-left to top-right and bottom-right
            // to bottom-left. Offset 2 draws top-right to bottom-right and bottom-left back to the
            // repeated top-left, which completes all four edges.
            canvas.drawLines(points, 0, 8, borderPaint);
            canvas.drawLines(points, 2, 8, borderPaint);

            boolean flipped = state.flipped;
            RectF deleteRect = deleteIconBounds;
            RectF flipRect = flipIconBounds;
            RectF rotateRect = rotateIconBounds;

            Bitmap deleteIconBitmap = deleteIcon;
            Bitmap flipIconBitmap = flipIcon;
            Bitmap rotateIconBitmap = rotateIcon;

            // Icons sit on mirrored corners when the image is flipped
            if (flipped) {
                // Under a flip the mapped top-right corner lands on the screen's left. Delete goes
                // there, rotate goes to the mapped top-left and flip to the mapped bottom-left, so
                // each icon keeps the same visual corner as without a flip.
                deleteRect.set(
                    points[2] - (deleteIconBitmap.getWidth() / 2.0f),
                    points[3] - (deleteIconBitmap.getHeight() / 2.0f),
                    points[2] + (deleteIconBitmap.getWidth() / 2.0f),
                    points[3] + (deleteIconBitmap.getHeight() / 2.0f)
                );
                if (rotateIconBitmap != null) {
                    rotateRect.set(
                        points[0] - (rotateIconBitmap.getWidth() / 2.0f),
                        points[1] - (rotateIconBitmap.getHeight() / 2.0f),
                        points[0] + (rotateIconBitmap.getWidth() / 2.0f),
                        points[1] + (rotateIconBitmap.getHeight() / 2.0f)
                    );
                }
                if (flipIconBitmap != null) {
                    flipRect.set(
                        points[6] - (flipIconBitmap.getWidth() / 2.0f),
                        points[7] - (flipIconBitmap.getHeight() / 2.0f),
                        points[6] + (flipIconBitmap.getWidth() / 2.0f),
                        points[7] + (flipIconBitmap.getHeight() / 2.0f)
                    );
                }
            } else {
                // Unflipped, delete goes on the top-left corner, rotate on top-right and flip on
                // bottom-right, each icon centered on its corner.
                deleteRect.set(
                    points[0] - (deleteIconBitmap.getWidth() / 2.0f),
                    points[1] - (deleteIconBitmap.getHeight() / 2.0f),
                    points[0] + (deleteIconBitmap.getWidth() / 2.0f),
                    points[1] + (deleteIconBitmap.getHeight() / 2.0f)
                );
                if (rotateIconBitmap != null) {
                    rotateRect.set(
                        points[2] - (rotateIconBitmap.getWidth() / 2.0f),
                        points[3] - (rotateIconBitmap.getHeight() / 2.0f),
                        points[2] + (rotateIconBitmap.getWidth() / 2.0f),
                        points[3] + (rotateIconBitmap.getHeight() / 2.0f)
                    );
                }
                if (flipIconBitmap != null) {
                    flipRect.set(
                        points[4] - (flipIconBitmap.getWidth() / 2.0f),
                        points[5] - (flipIconBitmap.getHeight() / 2.0f),
                        points[4] + (flipIconBitmap.getWidth() / 2.0f),
                        points[5] + (flipIconBitmap.getHeight() / 2.0f)
                    );
                }
            }

            // The delete icon is drawn without a null check, so it must be present whenever the
            // border shows; the rotate and flip icons are optional.
            canvas.drawBitmap(deleteIconBitmap, null, deleteRect, null);
            if (rotateIconBitmap != null) {
                canvas.drawBitmap(rotateIconBitmap, null, rotateRect, null);
            }
            if (flipIconBitmap != null) {
                canvas.drawBitmap(flipIconBitmap, null, flipRect, null);
            }

            // Guides are drawn only inside the border branch, so they need both showBorder and
            // showGuides.
            drawGuides(canvas);
        }
    }

    @Override
    public final boolean containsPoint(PointF point) {
        updateMatrix();
        imageMatrix.mapPoints(mappedPoints, cornerPoints);
        topLeft.x = mappedPoints[0];
        topLeft.y = mappedPoints[1];
        topRight.x = mappedPoints[2];
        topRight.y = mappedPoints[3];
        bottomRight.x = mappedPoints[4];
        bottomRight.y = mappedPoints[5];
        bottomLeft.x = mappedPoints[6];
        bottomLeft.y = mappedPoints[7];
        // Splits the transformed rectangle along its top-left to bottom-right diagonal into two
        // triangles, which holds for any rotation, scale or flip.
        return GeometryUtils.isInTriangle(point, topLeft, topRight, bottomRight) ||
                GeometryUtils.isInTriangle(point, topLeft, bottomLeft, bottomRight);
    }

    @Override
    public final void release() {
        // Skips the call once the bitmap is recycled, so repeated releases do nothing.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public final void updateMatrix() {
        // Pre-concatenated steps act on points in reverse order: bitmap pixels are first scaled by
        // baseScale, then moved by the position, then rotated, and finally scaled (and mirrored if
        // flipped) about the image center.
        imageMatrix.reset();
        float posX = state.posX;
        float posY = state.posY;
        // Example: a 2000x1000 bitmap with baseScale 0.5 at position (100,50) pivots on (600,300).
        float scaledCenterX = posX + (bitmap.getWidth() * baseScale * 0.5f);
        float scaledCenterY = posY + (bitmap.getHeight() * baseScale * 0.5f);

        float rotation = state.rotation;
        float scale = state.scale;
        float scaleX = scale;

        // The mirror acts after the rotation and would reverse its visible direction; negating the
        // angle keeps the on-screen rotation equal to state.rotation.
        if (state.flipped) {
            rotation *= -1.0f;
            scaleX = -1.0f * scale;
        }

        imageMatrix.preScale(scaleX, scale, scaledCenterX, scaledCenterY);
        imageMatrix.preRotate(rotation, scaledCenterX, scaledCenterY);
        imageMatrix.preTranslate(posX, posY);
        imageMatrix.preScale(baseScale, baseScale);
    }

}
