/*
 * Snapshot of one finished stroke, holding its own copies of the path and paint.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

public final class DrawnStroke {
    public final Paint paint;
    public final Path path;

    public DrawnStroke(Path path, Paint paint) {
        this.paint = new Paint(paint);
        this.path = new Path(path);
    }
}
