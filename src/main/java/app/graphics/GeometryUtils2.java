/*
 * Provides two static rectangle operations that change the RectF passed in rather than returning a
 * new one. Rotation reuses one shared Matrix, guarded by a lock, so calls from several threads
 * cannot mix their rotations.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Rectangle helpers of the text layers: grow or shrink a rectangle on every side, and turn a
 * rectangle about a point (the result is the box around the turned rectangle).
 */
public final class GeometryUtils2 {
    private static final Matrix MATRIX = new Matrix();

    private GeometryUtils2() {
    }

    /** Grows rect by amount on every side. */
    public static void inflate(RectF rect, float amount) {
        // A negative inset grows the rect. Example: 10,10,20,20 with amount 2 becomes 8,8,22,22,
        // and a negative amount shrinks it.
        rect.inset(-amount, -amount);
    }

    /** Grows rect by amount on every side, so the padding lies around the text it frames. */
    public static void inset(RectF rect, float amount) {
        inflate(rect, amount);
    }

    /**
     * Example: 0,0,10,4 turned 90 degrees about 5,2 becomes 3,-3,7,7. mapRect keeps the
     * axis-aligned box, so angles that are not multiples of 90 give a larger box.
     */
    public static void rotateAround(RectF rect, float centerX, float centerY, float degrees) {
        synchronized (MATRIX) {
            MATRIX.setRotate(degrees, centerX, centerY);
            MATRIX.mapRect(rect);
        }
    }
}
