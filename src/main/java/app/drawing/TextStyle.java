/*
 * Text formatting settings for a text item, with copyFrom overwriting every field from another
 * style.
 */
package app.drawing;

import android.graphics.Paint;

public final class TextStyle {
    public String fontFamily;
    public float textSize;
    public float letterSpacing;
    public float lineSpacing;
    public int letterCase;
    public Paint.Align alignment;
    public int fillColor;
    public boolean bold;
    public boolean italic;
    public boolean strikeThrough;
    public boolean underline;

    /**
     * Copies field by field, so fontFamily and alignment end up sharing the same String and enum
     * instances, which cannot change.
     */
    public final void copyFrom(TextStyle textStyle) {
        this.fillColor = textStyle.fillColor;
        this.fontFamily = textStyle.fontFamily;
        this.textSize = textStyle.textSize;
        this.alignment = textStyle.alignment;
        this.lineSpacing = textStyle.lineSpacing;
        this.letterSpacing = textStyle.letterSpacing;
        this.letterCase = textStyle.letterCase;
        this.bold = textStyle.bold;
        this.italic = textStyle.italic;
        this.strikeThrough = textStyle.strikeThrough;
        this.underline = textStyle.underline;
    }
}
