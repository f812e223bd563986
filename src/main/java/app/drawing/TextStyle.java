package app.drawing;

import android.graphics.Paint;

public final class TextStyle {
    public String fontFamily;
    public float textSize;
    public float shadowOffset;
    public float shadowRadius;
    public int color;
    public Paint.Align alignment;
    public int styleId;
    public boolean bold;
    public boolean shadow;
    public boolean underline;
    public boolean italic;

    /**
     * Copies every field, so any field added to this class must be added here too.
     */
    public final void copyFrom(TextStyle textStyle) {
        this.styleId = textStyle.styleId;
        this.fontFamily = textStyle.fontFamily;
        this.textSize = textStyle.textSize;
        this.alignment = textStyle.alignment;
        this.shadowRadius = textStyle.shadowRadius;
        this.shadowOffset = textStyle.shadowOffset;
        this.color = textStyle.color;
        this.bold = textStyle.bold;
        this.shadow = textStyle.shadow;
        this.underline = textStyle.underline;
        this.italic = textStyle.italic;
    }
}
