/*
 * A clickable TextView with a checked state, which it shows through its text colour, chosen from
 * two colours read from XML. setChecked stores the flag and recolours the text, and toggle goes
 * through setChecked, so the colour and the flag stay matched.
 */
package com.valmenix.maker.views;

import P4.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import s5.Checkable;

public class MyToggleTextView extends TextView implements Checkable {
        public boolean checked;
        public final int checkedColor;
        public final int uncheckedColor;

        public MyToggleTextView(Context context, AttributeSet attrs)  {
            super(context, attrs);
            // Attribute index 0 is the unchecked colour (default black), index 1 the checked
            // colour (default green) and index 2 the starting state (default unchecked).
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.toggleTextView);
            this.checkedColor = typedArray.getColor(1, Color.GREEN);
            this.uncheckedColor = typedArray.getColor(0, Color.BLACK);
            boolean value = typedArray.getBoolean(2, false);
            this.checked = value;
            typedArray.recycle();
            this.setClickable(true);
            this.setTextColor(this.checked ? this.checkedColor : this.uncheckedColor);

        }

        @Override
        public final boolean isChecked() {
            return this.checked;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            this.setTextColor(this.checked ? this.checkedColor : this.uncheckedColor);
        }

        @Override
        public final void toggle() {
            this.setChecked(!this.checked);
        }

    }
