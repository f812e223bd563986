/*
 * State of a text sticker: font, background and outline styles, the text itself and its split
 * lines, on top of the transform inherited from TransformState. The copy constructor makes new
 * style objects so that a copy can be edited alone. The style constructor keeps the caller's
 * objects as given. setText puts in a placeholder string for empty text and re-splits the lines
 * each time it runs.
 */
package app.drawing;

import com.valmenix.maker.R;
import android.text.TextUtils;

import com.valmenix.maker.application.MyApplication;

import java.util.ArrayList;
import java.util.Collections;

public final class TextModel extends TransformState {
    public final BackgroundStyle background;
    public final String defaultText;
    public final TextStyle font;
    public boolean isPlaceholder;
    /**
     * Filled only by setText, one entry per newline-separated piece. TextEntity draws nothing when
     * it is empty.
     */
    public final ArrayList lines;
    public int maxLines;
    public final OutlineStyle outline;
    public String text;

    public TextModel(TextModel textModel) {
        super(textModel);
        this.defaultText = MyApplication.instance.getString(R.string.text_placeholder);
        this.lines = new ArrayList();
        TextStyle textStyle = textModel.font;
        TextStyle textStyle2 = new TextStyle();
        // The font is copied with copyFrom, while the background and outline are copied field by
        // field below.
        textStyle2.copyFrom(textStyle);
        this.font = textStyle2;
        BackgroundStyle backgroundStyle = textModel.background;
        BackgroundStyle backgroundStyle2 = new BackgroundStyle();
        backgroundStyle2.color = backgroundStyle.color;
        backgroundStyle2.enabled = backgroundStyle.enabled;
        backgroundStyle2.cornerRadius = backgroundStyle.cornerRadius;
        backgroundStyle2.padding = backgroundStyle.padding;
        this.background = backgroundStyle2;
        OutlineStyle outlineStyle = textModel.outline;
        OutlineStyle outlineStyle2 = new OutlineStyle();
        outlineStyle2.color = outlineStyle.color;
        outlineStyle2.width = outlineStyle.width;
        outlineStyle2.visible = outlineStyle.visible;
        this.outline = outlineStyle2;
        // For placeholder text, the source holds the non-empty default string, so setText clears
        // isPlaceholder. The next line then restores the source's flag.
        setText(textModel.text);
        this.isPlaceholder = textModel.isPlaceholder;
        this.maxLines = textModel.maxLines;
    }

    public TextModel(TextStyle textStyle, BackgroundStyle backgroundStyle, OutlineStyle outlineStyle) {
        this.defaultText = MyApplication.instance.getString(R.string.text_placeholder);
        this.lines = new ArrayList();
        this.maxLines = -1;
        // The three style objects are kept by reference, not copied, so the caller's objects and
        // this model share them.
        this.background = backgroundStyle;
        this.outline = outlineStyle;
        this.font = textStyle;
        // Empty text makes a new model start out showing the placeholder string.
        setText("");
    }

    @Override // app.drawing.TransformState
    public final float getMaxScale() {
        return 10.0f;
    }

    @Override // app.drawing.TransformState
    public final float getMinScale() {
        return 0.2f;
    }

    @Override // app.drawing.TransformState
    public final float getSnapTolerance() {
        return 1.0f;
    }

    public final void setText(String str) {
        // isEmpty is true for both null and "", so either one gives the placeholder.
        if (TextUtils.isEmpty(str)) {
            this.text = this.defaultText;
            this.isPlaceholder = true;
        } else {
            this.isPlaceholder = false;
            this.text = str;
        }
        ArrayList arrayList = this.lines;
        arrayList.clear();
        // split drops trailing empty strings: "a\nb" gives ["a", "b"], while "a\n\n" gives ["a"].
        String[] strArrSplit = this.text.split("\n");
        // Text of just "\n" splits to an empty array, which leaves lines empty, so TextEntity
        // draws nothing.
        if (strArrSplit.length != 0) {
            Collections.addAll(arrayList, strArrSplit);
        }
    }
}
