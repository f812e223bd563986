/*
 * Freehand drawing surface: touch events build a smoothed Path, and on lift the path is frozen
 * into a DrawnStroke that copies the current brush or eraser paint. onDraw replays every stored
 * stroke and then the in-progress path, so changes to color, size or opacity affect only strokes
 * drawn afterwards. The eraser paint uses CLEAR compositing, which removes pixels of earlier
 * strokes; the view is given a hardware layer so that CLEAR acts on that layer's pixels.
 * getDrawingBitmap renders the same strokes into a new bitmap.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import app.util.DensityUtils;
import app.graphics.PaintFactory;
import widget.BaseView;

public final class DrawingView extends BaseView {
    public final Paint brushPaint;
    /**
     * Sizes are in dp and are converted to pixels whenever they are applied to a paint.
     */
    public int brushSize = 5;
    public final Paint eraserPaint;
    public int eraserSize = 5;
    public boolean eraserMode = false;
    /**
     * Alpha from 0 to 255, applied to the brush paint only; eraser strokes ignore it.
     */
    public int opacity = 255;
    public int color = -65536;
    public final Path currentPath;
    public final Stack<DrawnStroke> redoPaths;
    public final Stack<DrawnStroke> drawnPaths;
    public float lastX;
    public float lastY;
    public final boolean enabled = true;

    public DrawingView(Context context) {
        super(context);
        this.redoPaths = new Stack<>();
        this.drawnPaths = new Stack<>();
        this.currentPath = new Path();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.brushPaint = initializeBrushPaint();
        this.eraserPaint = initializeEraserPaint();
    }

    private Paint initializeBrushPaint() {
        Paint paint = PaintFactory.createPaint();
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtils.dpToPx(this.brushSize));
        // Color is set before alpha because setColor also overwrites the paint's alpha; in the
        // reverse order the opacity would be lost.
        paint.setColor(color);
        paint.setAlpha(opacity);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        return paint;
    }

    private Paint initializeEraserPaint() {
        Paint paint = PaintFactory.createPaint();
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtils.dpToPx(this.eraserSize));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke discards anything kept for redo.
                redoPaths.clear();
                currentPath.reset();
                currentPath.moveTo(touchX, touchY);
                lastX = touchX;
                lastY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(touchX - lastX);
                float deltaY = Math.abs(touchY - lastY);
                // Moves of less than 4 px on both axes are skipped, which drops jitter and keeps
                // the path short.
                if (deltaX >= 4 || deltaY >= 4) {
                    // Curves to the midpoint between the previous and current touch, with the
                    // previous touch as control point, which smooths the line. From (0,0) to
                    // (10,4), the control is (0,0) and the end is (5,2).
                    currentPath.quadTo(lastX, lastY, (touchX + lastX) / 2, (touchY + lastY) / 2);
                    lastX = touchX;
                    lastY = touchY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Ends the path at the last accepted touch point, which the last quadTo only
                // reached halfway.
                currentPath.lineTo(lastX, lastY);
                // The mode at lift time picks the paint, and DrawnStroke copies both path and
                // paint, so the reset below and later setting changes leave the stored stroke
                // intact.
                drawnPaths.push(new DrawnStroke(currentPath, eraserMode ? eraserPaint : brushPaint));
                currentPath.reset();
                break;
        }
        // Every event triggers a redraw so the in-progress path shows live, and returning true
        // keeps move and up events coming.
        invalidate();
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAllPaths(canvas);
    }

    public final void drawAllPaths(Canvas canvas) {
        for (DrawnStroke path : drawnPaths) {
            canvas.drawPath(path.path, path.paint);
        }
        // The in-progress path uses the current mode's paint; after ACTION_UP it is empty and
        // draws nothing.
        canvas.drawPath(currentPath, eraserMode ? eraserPaint : brushPaint);
    }

    public Bitmap getDrawingBitmap() {
        // Must be called after layout, because a zero width or height makes Bitmap.createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawAllPaths(new Canvas(bitmap));
        return bitmap;
    }

    public Stack<DrawnStroke> getDrawnPaths() {
        // Returns the live stack rather than a copy, so a caller's changes affect what is drawn.
        return drawnPaths;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // setColor also sets the paint's alpha from the color, so calling it after setOpacity
        // replaces that opacity on the paint, while the opacity field keeps its value.
        this.color = color;
        brushPaint.setColor(color);
    }

    public int getDrawingBrushSize() {
        return brushSize;
    }

    public void setDrawingBrushSize(int size) {
        brushSize = size;
        brushPaint.setStrokeWidth(DensityUtils.dpToPx(size));
    }

    public void setEraserMode(boolean enabled) {
        this.eraserMode = enabled;
    }

    public int getEraserBrushSize() {
        return eraserSize;
    }

    public void setEraserBrushSize(int size) {
        eraserSize = size;
        eraserPaint.setStrokeWidth(DensityUtils.dpToPx(size));
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        brushPaint.setAlpha(opacity);
    }
}
