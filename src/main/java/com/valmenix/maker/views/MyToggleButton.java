/*
 * A MyToggleAbleButton that flips its own checked state on each click, before the normal click
 * handling and any click listener run.
 */
package com.valmenix.maker.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyToggleButton extends MyToggleAbleButton {
        public MyToggleButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final boolean performClick() {
            toggle();
            return super.performClick();
        }
}
