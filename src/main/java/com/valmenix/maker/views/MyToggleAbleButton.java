/*
 * A button with a checked state, which it shows by tinting itself with one of two colours read
 * from XML attributes. The constructor sets the starting state and tint. setChecked and toggle
 * change the state and retint, and toggle goes through setChecked, so the tint always matches the
 * flag.
 */
package com.valmenix.maker.views;

import P4.Styleable;

import helpers.ColorFormatter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import s5.Checkable;

public class MyToggleAbleButton extends AppCompatButton implements Checkable {
        public boolean checked;
        public final int checkedColor;
        public final int uncheckedColor;

        public MyToggleAbleButton(Context context, AttributeSet attrs)  {
            super(context, attrs);
            // Indices 0, 1 and 2 of the attribute array give the unchecked colour (default black),
            // the checked colour (default green) and the starting state (default unchecked).
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.toggleAbleButton);
            checkedColor = ta.getColor(1, Color.GREEN);
            uncheckedColor = ta.getColor(0, Color.BLACK);
            this.checked = ta.getBoolean(2, false);
            ta.recycle();
            ColorFormatter.applyTint(this, ColorStateList.valueOf(checked ? checkedColor : uncheckedColor));
        }

        @Override
        public final boolean isChecked() { return this.checked; }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            int color = this.checked ? checkedColor : uncheckedColor;

            ColorFormatter.applyTint(this, ColorStateList.valueOf(color));
        }

        @Override
        public final void toggle() {
            setChecked(!this.checked);
        }

    }
