/*
 * Shows a bitmap scaled to fit and lets one finger trace a freehand outline over it; when the
 * finger lifts, the closed outline is combined with the image through a mask transfer mode. Each
 * frame is composed into an offscreen cropBitmap the size of the view and then copied to the
 * screen. While a stroke is in progress, a magnified square around the finger is copied from that
 * buffer into a top corner. The drawing and finished flags, set by onTouchEvent, choose how onDraw
 * renders.
 */
package com.valmenix.maker.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import base.BaseView;

import app.graphics.PaintFactory;

import app.util.DensityUtils;

public class FreeHandCropView extends BaseView {
    public final Paint pathPaint;
    public final Paint maskPaint;
    public final Matrix imageMatrix;
    public final Path path;
    public final PointF touchPoint;
    public final PointF startPoint;
    /**
     * drawing is true between ACTION_DOWN and ACTION_UP; finished false means a closed outline is
     * waiting, and touches do nothing until reset runs.
     */
    public boolean drawing;
    public boolean finished;
    public final Rect sourceRect;
    public final Rect previewRect;
    public Bitmap imageBitmap;
    public Bitmap cropBitmap;
    public Canvas cropCanvas;
    public int previewSize;
    public int strokeWidth;
    public int sampleRadius;

    public FreeHandCropView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.pathPaint = PaintFactory.createPaint();
        this.maskPaint = PaintFactory.createPaint();
        this.imageMatrix = new Matrix();
        this.path = new Path();
        this.touchPoint = new PointF();
        this.startPoint = new PointF();
        this.previewSize = 100;
        this.strokeWidth = 2;
        this.sampleRadius = 20;
        this.drawing = false;
        this.finished = true;
        this.sourceRect = new Rect();
        this.previewRect = new Rect();
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        // The 100, 2 and 20 defaults are dp and are converted to pixels here; the magnifier zoom
        // is previewSize over twice sampleRadius, about 2.5x.
        this.previewSize = DensityUtils.dpToPx(this.previewSize);
        this.strokeWidth = DensityUtils.dpToPx(this.strokeWidth);
        this.sampleRadius = DensityUtils.dpToPx(this.sampleRadius);
        this.pathPaint.setDither(true);
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
        this.pathPaint.setPathEffect(new DashPathEffect(new float[] { 5.0f, 20.0f }, 0.0f));
        this.pathPaint.setStrokeWidth(this.strokeWidth);
        this.pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        this.pathPaint.setColor(Color.YELLOW);
    }

    public void setImageBitmap(final Bitmap bitmap) {
        this.imageBitmap = bitmap;
        // requestLayout is needed because both onMeasure and onLayout depend on the bitmap's size.
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Returns to the idle state where touches are accepted again; pass false when a redraw follows
     * anyway, as in onTouchEvent.
     */
    public final void reset(final boolean invalidate) {
        this.drawing = false;
        this.finished = true;
        this.path.reset();
        if (invalidate) {
            this.invalidate();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.imageBitmap == null)
            return;
        // Relies on cropBitmap and cropCanvas from onSizeChanged; the buffer is cleared every
        // frame so that earlier strokes don't linger.
        this.cropBitmap.eraseColor(Color.TRANSPARENT);
        if (!this.drawing && !this.finished) {
            // Masked mode: the path is drawn with no transfer mode, then the image is drawn over
            // it through maskXfermode, so only what that mode keeps of the image appears. The mode
            // is cleared first because it stays set on maskPaint from the previous frame.
            this.maskPaint.setXfermode(null);
            this.cropCanvas.drawPath(this.path, this.maskPaint);
            this.maskPaint.setXfermode(PaintFactory.maskXfermode);
            this.cropCanvas.drawBitmap(this.imageBitmap, this.imageMatrix, this.maskPaint);
        } else {
            // Idle or stroking: the whole image is drawn, with the dashed yellow outline on top.
            this.cropCanvas.drawBitmap(this.imageBitmap, this.imageMatrix, this.pathPaint);
            this.cropCanvas.drawPath(this.path, this.pathPaint);
        }
        canvas.drawBitmap(cropBitmap, 0, 0, null);
        if (this.drawing) {
            int lx = (int) this.touchPoint.x;
            int ly = (int) this.touchPoint.y;
            // The source square is 2 × sampleRadius wide around the finger, in view pixels, which
            // match cropBitmap's pixels because the buffer is drawn at 0,0.
            this.sourceRect.set(lx - this.sampleRadius, ly - this.sampleRadius, lx + this.sampleRadius, ly + this.sampleRadius);
            this.previewRect.set(0, 0, this.previewSize, this.previewSize);
            // The preview sits top-left unless the finger is in the left half, in which case it
            // moves to the top-right so it doesn't cover the finger; e.g. width 1080 and
            // previewSize 300 give offsetTo(780, 0).
            if (this.touchPoint.x < (float) this.getWidth() / 2f) {
                this.previewRect.offsetTo(this.getWidth() - this.previewSize, 0);
            }
            canvas.drawBitmap(this.cropBitmap, this.sourceRect, this.previewRect, null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.imageBitmap == null)
            return;
        this.imageMatrix.reset();
        float viewWidth = r - l;
        float viewHeight = b - t;
        // Fit scale: e.g. a 1000x800 view with a 2000x1000 bitmap gives min(0.5, 0.8) = 0.5, an
        // image of 1000x500, offsetX 0 and offsetY 150.
        final float fitScale = Math.min(viewWidth / this.imageBitmap.getWidth(), viewHeight / this.imageBitmap.getHeight());
        float offsetY = (viewHeight - this.imageBitmap.getHeight() * fitScale) / 2;
        float offsetX = (viewWidth - this.imageBitmap.getWidth() * fitScale) / 2;
        this.imageMatrix.preRotate(0, viewWidth / 2, viewHeight / 2);
        this.imageMatrix.preTranslate(offsetX, offsetY);
        // Because each call pre-concatenates, points are scaled first and then translated; the
        // zero-degree rotation changes nothing.
        this.imageMatrix.preScale(fitScale, fitScale);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        if (this.imageBitmap != null) {
            final float fitScale = Math.min(w / (float) this.imageBitmap.getWidth(), h / (float) this.imageBitmap.getHeight());
            // Shrinks the view to the bitmap's aspect ratio at the fit scale, rounding up; e.g.
            // 1080x1920 with a 2000x1000 bitmap gives scale 0.54 and a 1080x540 view.
            this.setMeasuredDimension((int) Math.ceil(this.imageBitmap.getWidth() * fitScale), (int) Math.ceil(this.imageBitmap.getHeight() * fitScale));
        } else {
            this.setMeasuredDimension(w, h);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.cropBitmap != null) {
            // The old buffer is recycled before a new one sized to the view replaces it; ARGB_8888
            // keeps an alpha channel for transparent regions.
            this.cropBitmap.recycle();
            this.cropBitmap = null;
        }
        this.cropBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.cropCanvas = new Canvas(this.cropBitmap);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.finished)
            return true;

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.drawing = true;
                this.path.reset();
                this.path.moveTo(x, y);
                this.touchPoint.set(x, y);
                // startPoint keeps the start point; ACTION_UP closes the path back to it.
                this.startPoint.set(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - this.touchPoint.x);
                float dy = Math.abs(y - this.touchPoint.y);
                // Moves under 4 px on both axes are skipped, which avoids many tiny segments.
                if (dx >= 4f || dy >= 4f) {
                    // Smooths the line with a quadratic curve that uses the previous point as
                    // control and ends at the midpoint; e.g. from (10,10) to (20,10) gives control
                    // (10,10) and end (15,10).
                    this.path.quadTo(this.touchPoint.x, this.touchPoint.y, (x + this.touchPoint.x) / 2, (y + this.touchPoint.y) / 2);
                    this.touchPoint.set(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.drawing = false;
                this.finished = false;
                this.path.lineTo(this.startPoint.x, this.startPoint.y);
                // This is an exact float comparison, so only a lift at the very start point, such
                // as a tap without movement, discards the outline and returns to idle.
                if (this.startPoint.equals(x, y))
                    this.reset(false);
                break;
        }
        this.invalidate();
        return true;
    }
}
