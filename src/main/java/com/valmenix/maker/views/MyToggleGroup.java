/*
 * A LinearLayout that coordinates its Checkable children as a set of options and draws itself on a
 * rounded, coloured rectangle read from XML. After inflation it becomes the click listener of each
 * Checkable child and records which one starts checked. A click then updates the children, stores
 * the clicked view's id in checkedId and tells the registered listener. In selection mode 1 every
 * option is cleared before one is checked, so at most one stays checked.
 */
package com.valmenix.maker.views;

import P4.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import s5.Checkable;
import s5.OnOptionCheckedListener;

import mapping.ColorModeMapper;

public class MyToggleGroup extends LinearLayout implements View.OnClickListener {
        public final int selectionMode;
        public int checkedId;
        public OnOptionCheckedListener checkedChangeListener;

        public MyToggleGroup(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.toggleGroup, 0, 0);
            int bgColor;
            int padding;

            // The try/finally recycles the TypedArray even if reading an attribute or indexing the
            // mode array throws.
            try {
                int defaultBgColor = Color.BLACK;
                bgColor = ta.getColor(0, defaultBgColor);
                padding = ta.getDimensionPixelSize(1, 0);
                int mode = ta.getInt(2, 0);
                // The raw int attribute at index 2 (default 0) indexes the array returned by
                // ColorModeMapper.valuesOf(2). A value outside that array throws
                // ArrayIndexOutOfBoundsException.
                this.selectionMode =  ColorModeMapper.valuesOf(2)[mode];
            } finally {
                ta.recycle();
            }
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(bgColor);
            // The dimension read as padding is used as the background's corner radius. It is not
            // applied as view padding.
            gd.setCornerRadius(padding);
            setBackground(gd);


        }

        /**
         * Checks the first Checkable child whose view id equals id and records that id. If no
         * child matches, checkedId keeps its old value, and in mode 1 every option is still left
         * unchecked. Outside mode 1 the other options keep their state.
         */
        public final void setCheckedId(int id) {
            int mode = selectionMode;
            switch (mode) {
                // Single-choice mode: clear every option before checking the new one
                case 1: {
                    int chidrenCount = getChildCount();
                    View view;
                    for (int index = 0; index < chidrenCount; index++) {
                        view = getChildAt(index);
                        if (view instanceof Checkable)
                            ((Checkable) view).setChecked(false);
                    }
                    break;
                }

            }

            int middleCount = getChildCount();
            View view;
            for (int index = 0; index < middleCount; index++) {
                view = getChildAt(index);
                if(view instanceof Checkable) {
                    Checkable option = (Checkable) view;
                    if(view.getId() == id) {
                        option.setChecked(true);
                        this.checkedId = id;
                        break;
                    }
                }
            }
        }

        public int getCheckedId() {
            switch (selectionMode) {
                case 1:
                    return this.checkedId;
                case 2:
                    // In mode 2 a request for a single checked id is refused with a
                    // RuntimeException. Every other mode returns the last stored id.
                    throw new RuntimeException("getCheckedId() is not supported in CHECK_BOX mode!");
            }
            return this.checkedId;
        }

        @Override
        public final void onClick(View v) {
            int id = 0;
            if (v instanceof Checkable) {
                Checkable view = (Checkable)v;
                switch (selectionMode) {
                    case 1: {
                        int childCount = getChildCount();
                        View childView;

                        for (int index = 0; index < childCount; index++) {
                            childView = getChildAt(index);
                            if (childView instanceof Checkable)
                                ((Checkable) childView).setChecked(false);
                        }
                    }
                    break;
                }
                // In mode 1 the clicked view was just cleared, so toggling always leaves it
                // checked. In other modes it flips, and checkedId still takes its id even when the
                // click unchecked it.
                view.toggle();
                id = v.getId();
                checkedId = id;
                OnOptionCheckedListener listener = checkedChangeListener;
                if (listener != null) {
                    listener.onOptionChecked(this, id);
                }
            }
        }

        @Override
        public final void onFinishInflate() {
            super.onFinishInflate();
            int childCount = getChildCount();
            View child;
            for (int index = 0; index < childCount; index++) {
                child =getChildAt(index);
                if (child instanceof Checkable) {
                    Checkable checkableChild = (Checkable) child;
                    // Only children present when inflation finishes get the group as their click
                    // listener. If several start checked, the id of the last one is kept.
                    child.setOnClickListener((View.OnClickListener) this);
                    if (checkableChild.isChecked())
                        this.checkedId = child.getId();
                }
            }
        }

        public void setOnCheckedChangeListener(OnOptionCheckedListener listener) {
            this.checkedChangeListener = listener;
        }

    }
