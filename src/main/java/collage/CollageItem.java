/*
 * Data of one collage cell. After construction only sticker changes; the layer, the text layout
 * and the paint stay fixed.
 */
package collage;

import android.graphics.Paint;
import android.text.StaticLayout;

import app.drawing.ImageItem;

import com.valmenix.maker.my.collage.CollageLayer;

/**
 * One cell of a collage: its layer (content), the image placed in it (sticker, null while empty),
 * the placeholder text shown while empty and the outline paint of the selected cell.
 */
public final class CollageItem {
    public final CollageLayer content;
    public ImageItem sticker;
    /**
     * Laid out once, so drawing the placeholder text needs no new measuring.
     */
    public final StaticLayout layout;
    public final Paint strokePaint;

    public CollageItem(CollageLayer content, StaticLayout layout, Paint strokePaint) {
        this.content = content;
        this.layout = layout;
        this.strokePaint = strokePaint;
    }
}
