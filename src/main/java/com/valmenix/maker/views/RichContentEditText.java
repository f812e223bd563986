/*
 * EditText that carries a listener for content the keyboard commits. This class only stores the
 * listener.
 */
package com.valmenix.maker.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import editor.EditorListener;

/** The text field of the editor; keeps the listener for content the keyboard commits. */
public class RichContentEditText extends AppCompatEditText {
    /**
     * Null until setOnRichContentListener runs. It is public so other code can read it.
     */
    public EditorListener contentListener;

    public RichContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRichContentListener(EditorListener listener) {
        this.contentListener = listener;
    }
}
