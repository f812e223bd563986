/*
 * Turns a TextModel into two StaticLayouts that share text, width, alignment and line spacing, so
 * the stroked outline lines up exactly behind the fill. buildLayouts derives all of these from the
 * model each time. rebuild, requestRelayout and update all just call it, so callers must change
 * the model or paints first and then call one of them.
 */
package app.text;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.drawing.TextLayoutCompat;
import app.drawing.TextModel;
import app.drawing.TextStyle;

import java.util.Locale;

/**
 * The two layouts of a text layer: the fill (textLayout, drawn with textPaint) and the outline
 * (outlineLayout, same text and width, drawn with the stroked outlinePaint). The text is the
 * model's lines in the case its font asks for (font.letterCase: 1 as typed, 2 upper, 3 lower, 4 each
 * word capitalised); the width is model.maxLines in pixels, or the widest line when it is -1;
 * font.alignment places the lines and font.lineSpacing is the extra space between them.
 */
public final class TextLayoutHolder {
    public final TextModel model;
    public final TextPaint textPaint;
    public final TextPaint outlinePaint;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;

    public TextLayoutHolder(TextModel model, TextPaint textPaint, TextPaint outlinePaint) {
        this.model = model;
        this.textPaint = textPaint;
        this.outlinePaint = outlinePaint;
    }

    /** Builds both layouts from the model and the paints as they are now. */
    public void buildLayouts() {
        TextStyle font = model.font;
        CharSequence text = applyCase(TextUtils.join("\n", model.lines), font.letterCase);
        // The outline reuses this width, which is measured with textPaint and not with its own
        // stroked paint.
        float width = model.maxLines > 0 ? model.maxLines : Layout.getDesiredWidth(text, textPaint);
        Layout.Alignment alignment = toAlignment(font.alignment);
        // lineSpacing is truncated to int, so 4.7 becomes 4 extra pixels.
        textLayout = build(textPaint, text, alignment, width, (int) font.lineSpacing);
        outlineLayout = build(outlinePaint, text, alignment, width, (int) font.lineSpacing);
    }

    /** After the text or the width changed. */
    public void rebuild() {
        buildLayouts();
    }

    /** After the style changed. */
    public void requestRelayout() {
        buildLayouts();
    }

    /** After the paints were updated. */
    public void update() {
        buildLayouts();
    }

    /** A layout of text in paint, width pixels wide (rounded up), with lineSpacing extra pixels between lines. */
    public static StaticLayout build(TextPaint paint, CharSequence text, Layout.Alignment alignment, float width, int lineSpacing) {
        // The width is rounded up, so a measured 120.3 gives a 121-pixel layout and the widest
        // line is not forced to wrap by truncation.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) Math.ceil(width))
                .setAlignment(alignment);
        TextLayoutCompat.withoutPadding(builder);
        TextLayoutCompat.withLineSpacing(builder, lineSpacing);
        return builder.build();
    }

    static Layout.Alignment toAlignment(Paint.Align align) {
        if (align == Paint.Align.CENTER) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        if (align == Paint.Align.RIGHT) {
            // RIGHT maps to ALIGN_OPPOSITE, which is right-aligned for left-to-right text; LEFT
            // and any other value fall to ALIGN_NORMAL.
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        return Layout.Alignment.ALIGN_NORMAL;
    }

    static String applyCase(String text, int caseCode) {
        switch (caseCode) {
            case 2:
                // Uses the device's default locale, so results can differ by locale, as with the
                // Turkish dotted and dotless i.
                return text.toUpperCase(Locale.getDefault());
            case 3:
                return text.toLowerCase(Locale.getDefault());
            case 4: {
                StringBuilder out = new StringBuilder(text.length());
                boolean wordStart = true;
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    out.append(wordStart ? Character.toUpperCase(c) : c);
                    // A letter is raised only when the previous character is whitespace, so "hi
                    // there" becomes "Hi There" while "mEME-fun" becomes "MEME-fun"; other letters
                    // keep their typed case.
                    wordStart = Character.isWhitespace(c);
                }
                return out.toString();
            }
            default:
                return text;
        }
    }
}
