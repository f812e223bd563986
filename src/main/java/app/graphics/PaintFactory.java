/*
 * Builds new anti-aliased paints on each call and exposes one SRC_IN transfer mode under three
 * names. Every factory call returns a fresh object, so a caller may change its own paint without
 * affecting others.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;

/**
 * Anti-aliased paints for the drawing views, and the SRC_IN transfer mode that keeps only the
 * pixels of a bitmap drawn over an already painted mask (rounded corners, free-hand crops).
 */
public final class PaintFactory {
    /**
     * All three constants refer to one object, so comparing them by reference is always true.
     */
    public static final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public static final PorterDuffXfermode maskXfermode = xfermode;
    public static final PorterDuffXfermode MASK_XFERMODE = xfermode;

    private PaintFactory() {
    }

    public static Paint createPaint() {
        // The bitmap filter flag smooths bitmaps that are drawn scaled or rotated.
        return new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public static Paint newPaint() {
        return createPaint();
    }

    /** The mask of a free-hand crop: painted opaque, then the image is drawn over it with MASK_XFERMODE. */
    public static Paint createMaskPaint() {
        return createPaint();
    }

    public static TextPaint createTextPaint() {
        // Only the anti-alias flag is set here, with no bitmap filtering, since the paint is meant
        // for text.
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public static TextPaint newTextPaint() {
        return createTextPaint();
    }
}
