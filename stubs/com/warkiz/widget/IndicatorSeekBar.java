package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.YD;

/**
 * Stand-in for the IndicatorSeekBar library (no registry serves it): a horizontal seek bar over
 * [min, max] drawn as a track, its filled part, a thumb and the current value above the thumb.
 * Dragging or tapping moves the progress; every change (by the user or by setProgress) is reported
 * to the OnSeekChangeListener. Layouts may give app:isb_min, app:isb_max and app:isb_progress.
 */
public class IndicatorSeekBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Only these three attributes are read; the library's other isb_ attributes, such as ticks
        // and indicator style, have no effect here.
        if (attrs != null) {
            min = attrs.getAttributeFloatValue(APP_NS, "isb_min", min);
            max = attrs.getAttributeFloatValue(APP_NS, "isb_max", max);
            progress = clamp(attrs.getAttributeFloatValue(APP_NS, "isb_progress", min));
        }
        TypedValue accent = new TypedValue();
        int color = 0xFF3F51B5;
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = accent.data;
        }
        trackPaint.setColor(0xFFBDBDBD);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(color);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(color);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(float min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setProgressInternal(progress, false);
    }

    public void setMax(float max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setProgressInternal(progress, false);
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = clamp(value);
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            // Only onSeeking is ever called; the library also calls onStartTrackingTouch and
            // onStopTrackingTouch when a touch begins and ends.
            listener.onSeeking(new YD(this, getProgress(), fromUser));
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbX() {
        float span = max - min;
        float fraction = span <= 0f ? 0f : (progress - min) / span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (40 * density) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) * 0.65f;
        float x = thumbX();
        canvas.drawLine(trackStart(), centerY, trackEnd(), centerY, trackPaint);
        canvas.drawLine(trackStart(), centerY, x, centerY, progressPaint);
        canvas.drawCircle(x, centerY, thumbRadius(), progressPaint);
        canvas.drawText(String.valueOf(getProgress()), x, centerY - thumbRadius() - 4 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: a tap moves the thumb as a drag does
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float length = trackEnd() - trackStart();
                float fraction = length <= 0f ? 0f : (event.getX() - trackStart()) / length;
                fraction = Math.max(0f, Math.min(1f, fraction));
                setProgressInternal(Math.round(min + fraction * (max - min)), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
