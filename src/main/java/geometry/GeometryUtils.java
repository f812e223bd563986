/*
 * Stateless geometry helpers plus one Random shared by every caller.
 */
package geometry;

import android.graphics.PointF;

import java.util.Random;

/**
 * Point geometry of the gesture code: distances, the point-in-triangle test of the image layers'
 * hit test, and the shared random source that scatters layers.
 */
public final class GeometryUtils {
    public static final Random random = new Random();

    private GeometryUtils() {
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids the overflow and underflow of squaring directly, and the order of the
        // two points does not change the result.
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** True when p lies inside the triangle a, b, c or on its edges, whatever the winding. */
    public static boolean isInTriangle(PointF p, PointF a, PointF b, PointF c) {
        float d1 = cross(p, a, b);
        float d2 = cross(p, b, c);
        float d3 = cross(p, c, a);
        // Each cross value tells which side of an edge p lies on. p counts as inside when no two
        // values have opposite signs, and zeros, which mean p is on an edge, do not count against
        // it.
        boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
        boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
        return !(hasNegative && hasPositive);
    }

    private static float cross(PointF p, PointF a, PointF b) {
        // E.g. the triangle (0,0), (4,0), (0,4) and p (1,1) give d1 = 4, d2 = 8 and d3 = 4. All
        // are positive, so p is inside.
        return (p.x - b.x) * (a.y - b.y) - (a.x - b.x) * (p.y - b.y);
    }
}
