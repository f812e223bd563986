/*
 * Draws a ring over an image that reports the color under its center: the ring is stroked in that
 * color and labeled with its hex code, and a crosshair marks the sampled point. Dragging goes
 * through a PanGestureDetector to an ActionDispatcher of kind 0, which moves centerX/centerY
 * inside bounds and calls sampleColor. sourceBitmap, inverseMatrix and bounds must be assigned
 * before layout or dragging. Drawing, layout and touch handling all do nothing while sourceBitmap
 * is null.
 */
package app.drawing;

import com.valmenix.maker.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;

import helpers.ColorFormatter;
import color.ColorLuminance;
import res.ColorResources;
import app.util.DensityUtils;
import app.graphics.PaintFactory;
import app.gesture.PanGestureDetector;
import widget.BaseView;

public final class ColorPicker extends BaseView {
    public float centerX;
    public float centerY;
    public Bitmap sourceBitmap;
    public final PanGestureDetector gestureDetector;
    /**
     * Radius and textSize start in dp and are converted to pixels in the constructor.
     */
    public float radius = 55.0f;
    public float textSize = 10.0f;
    public final Paint ringPaint;
    public final Paint crossPaint;
    public final TextPaint textPaint;
    public int color = -16711936;
    public final Path circlePath = new Path();
    public final Rect textBounds = new Rect();
    public final float[] mapBuffer = new float[2];
    public Matrix inverseMatrix;
    public RectF bounds;

    public ColorPicker(Context context) {
        super(context);
        this.radius = DensityUtils.dpToPx(this.radius);
        this.textSize = DensityUtils.dpToPx(this.textSize);
        this.ringPaint = PaintFactory.createPaint();
        this.ringPaint.setStyle(Paint.Style.STROKE);
        // The ring's stroke is as wide as the label's text size, so the label can sit within the
        // band.
        this.ringPaint.setStrokeWidth(this.textSize);
        this.crossPaint = PaintFactory.createPaint();
        this.crossPaint.setStyle(Paint.Style.STROKE);
        this.crossPaint.setStrokeWidth(2.0f);
        this.crossPaint.setColor(ColorResources.getColor(getContext(), R.color.color_picker_cross));
        this.textPaint = PaintFactory.createTextPaint();
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(-16777216);
        this.gestureDetector = new PanGestureDetector(new ActionDispatcher(this, 0));
    }

    // Maps a view point into bitmap coordinates and returns the pixel there, or the current color when outside
    public final int sampleColor(float x, float y) {
        // mapBuffer is reused so no array is allocated per drag event; inverseMatrix must take
        // view coordinates to bitmap pixel coordinates.
        mapBuffer[0] = x;
        mapBuffer[1] = y;
        inverseMatrix.mapPoints(mapBuffer);
        int mappedX = (int) mapBuffer[0];
        int mappedY = (int) mapBuffer[1];
        // The int cast truncates toward zero, and a point exactly on the right or bottom edge is
        // pulled onto the last pixel. With a 200-pixel-wide bitmap, 200.0 and 200.7 both become
        // 199 and -0.5 becomes 0, while 201.0 stays out of range and the current color is
        // returned.
        if (mappedX == sourceBitmap.getWidth()) {
            mappedX = sourceBitmap.getWidth() - 1;
        }
        if (mappedY == sourceBitmap.getHeight()) {
            mappedY = sourceBitmap.getHeight() - 1;
        }
        boolean inBoundsX = mappedX >= 0 && mappedX < sourceBitmap.getWidth();
        boolean inBoundsY = mappedY >= 0 && mappedY < sourceBitmap.getHeight();
        if (inBoundsX && inBoundsY) {
            return sourceBitmap.getPixel(mappedX, mappedY);
        }
        return color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null) {
            return;
        }
        textBounds.set(0, 0, 0, 0);
        circlePath.reset();
        String hexColor = "#".concat(ColorFormatter.toHexString(color, false));
        ringPaint.setColor(color);
        // Dark colors (luminance below 0.5) get a light label and light colors a dark one, so the
        // text stays readable on the ring.
        if (ColorLuminance.luminance(color) < 0.5d) {
            textPaint.setColor(-1);
        } else {
            textPaint.setColor(-16777216);
        }
        float textWidth = textPaint.measureText(hexColor);
        textPaint.getTextBounds(hexColor, 0, hexColor.length(), textBounds);
        float circumference = (float) (radius * 2.0f * 3.141592653589793d);
        circlePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(circlePath, ringPaint);
        // addCircle starts at the rightmost point and runs clockwise, so three quarters of the
        // circumference reaches the top; subtracting half the text width centers the label there.
        // With radius 100 px the circumference is about 628 and the top sits at 471, so 80 px of
        // text starts at 431. The vertical offset of half the text height moves the glyphs onto
        // the stroke.
        canvas.drawTextOnPath(hexColor, circlePath, ((circumference / 4.0f) * 3.0f) - (textWidth / 2.0f), textBounds.height() / 2.0f, textPaint);
        // Four half-radius arms form the crosshair at the sampled point.
        canvas.drawLine(centerX, centerY, centerX + (radius / 2.0f), centerY, crossPaint);
        canvas.drawLine(centerX, centerY, centerX - (radius / 2.0f), centerY, crossPaint);
        canvas.drawLine(centerX, centerY, centerX, centerY + (radius / 2.0f), crossPaint);
        canvas.drawLine(centerX, centerY, centerX, centerY - (radius / 2.0f), crossPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sourceBitmap == null) {
            return;
        }
        // Each layout recenters the picker in the view and resamples, discarding any earlier drag
        // position.
        centerX = (right - left) / 2.0f;
        centerY = (bottom - top) / 2.0f;
        color = sampleColor(centerX, centerY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even without a bitmap, so they do not pass to views below.
        if (sourceBitmap == null) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

}
