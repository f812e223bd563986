/*
 * A view that previews one TextModel: a gray fill, an optional rounded background, an optional
 * outline layout and the text layout on top. setTextLayer drives the flow: it stores the model,
 * configures the paints from it, builds the text and outline layouts in a TextLayoutHolder, then
 * requests a new measure and redraw. onMeasure and onDraw both read those layouts. When the height
 * changes, onSizeChanged scrolls the editor fragment reached through the listener.
 */
package com.valmenix.maker.views;

import app.callback.Callback;

import app.dialog.TextEditorFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtils;

import app.text.TextLayoutHolder;

import app.drawing.BackgroundStyle;
import app.drawing.TextEntity;
import app.drawing.TextModel;

import app.graphics.GeometryUtils2;
import app.graphics.PaintFactory;

import s5.PreviewListener;

public class TextPreview extends View {
        public PreviewListener listener;
        public TextModel textLayer;
        public TextLayoutHolder layers;
        public final RectF contentRect = new RectF();
        public final TextPaint primaryTextPaint;
        public final TextPaint secondaryTextPaint;
        public final Paint backgroundPaint;
        public final int paddingPx;
        public final float cornerRadiusPx;

        public TextPreview(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.primaryTextPaint = PaintFactory.createTextPaint();
            this.secondaryTextPaint = PaintFactory.createTextPaint();
            this.backgroundPaint = PaintFactory.createPaint();
            // paddingPx is the margin around the text on every side: onDraw shifts the canvas by
            // it, and onMeasure adds it twice to each dimension.
            this.paddingPx = DensityUtils.toPx(10);
            this.cornerRadiusPx = DensityUtils.toPx(20);
        }

        /**
         * Needs a non-null textLayer, since its fields are read directly. Both text paints get
         * cornerRadiusPx, the 20 converted in the constructor, as their text size.
         */
        public final void updatePaints() {
            TextModel layer = this.textLayer;
            {
                TextEntity.applyTextStyle(this.primaryTextPaint, layer);
                TextEntity.applyOutline(this.secondaryTextPaint, layer);
                float radius21 = this.cornerRadiusPx;
                this.backgroundPaint.setColor(layer.background.color);
                this.primaryTextPaint.setTextSize(radius21);
                this.secondaryTextPaint.setTextSize(radius21);
            }
        }

        @Override
        public final void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until a text layer is set. setTextLayer builds the layers at the
            // same time, so layers is non-null here.
            if (this.textLayer != null) {
                canvas.drawColor(Color.GRAY);
                BackgroundStyle background = this.textLayer.background;
                TextLayoutHolder layers = this.layers;
                {
                    StaticLayout layout10 = (StaticLayout) layers.textLayout;
                    int localWidth10 = layout10.getWidth();
                    int localHeight10 = layout10.getHeight();
                    RectF localContentRect10 = this.contentRect;
                    // The background rectangle is sized from the text layout and then passed to
                    // GeometryUtils2.inset with the background padding in pixels.
                    localContentRect10.set(0.0F, 0.0F, localWidth10, localHeight10);
                    GeometryUtils2.inset(localContentRect10, DensityUtils.toPx(background.padding));
                    // save and restore bracket the translate, so the shift by paddingPx does not
                    // carry over to later drawing on this canvas.
                    canvas.save();
                    canvas.translate(this.paddingPx, this.paddingPx);
                    if (background.enabled) {
                        float radius = DensityUtils.toPx(background.cornerRadius);
                        canvas.drawRoundRect(localContentRect10, radius, radius, this.backgroundPaint);
                    }
                    // The outline layout is drawn first, so the filled text lands on top of it.
                    if (this.textLayer.outline.visible) {
                        ((StaticLayout) layers.outlineLayout).draw(canvas);
                    }
                    layout10.draw(canvas);
                    canvas.restore();
                }
            }
        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The spec modes are ignored; only the sizes are used.
            int widthMeasureSpec2 = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMeasureSpec2 = View.MeasureSpec.getSize(heightMeasureSpec);
            TextLayoutHolder layers = this.layers;
            if (layers == null) {
                this.setMeasuredDimension(widthMeasureSpec2, heightMeasureSpec2);
            } else {
                int textLayoutsHeight = ((StaticLayout) layers.textLayout).getHeight() + 2 * this.paddingPx;
                int textLayoutsWidth = ((StaticLayout) layers.textLayout).getWidth() + 2 * this.paddingPx;
                // The result is never smaller than the given size or than the text plus padding.
                // With a spec of 300 by 100, a 400 by 60 layout and 10 px padding, it measures 420
                // by 100.
                this.setMeasuredDimension(Math.max(widthMeasureSpec2, textLayoutsWidth), Math.max(heightMeasureSpec2, textLayoutsHeight));
            }
        }

        @Override
        public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            if (this.layers == null) {
                return;
            }
            PreviewListener previewListener = this.listener;
            if (previewListener == null) {
                return;
            }
            // The casts require the listener to be a Callback whose fragment is a
            // TextEditorFragment. Any other PreviewListener throws ClassCastException once the
            // height changes.
            if (height != oldHeight) {
               // Keep the editor's scroll container in step with the new preview size
               ((TextEditorFragment) ((Callback) this.listener).fragment).scrollView.scrollTo(width, height);
            }
        }

        public void setListener(PreviewListener previewListener) {
            this.listener = previewListener;
        }

        /**
         * layer must not be null, because updatePaints reads its fields.
         */
        public void setTextLayer(TextModel layer) {
            this.textLayer = layer;
            // Paints must be updated before the holder is built from them. Layouts are built
            // before requestLayout and invalidate, so the view is measured again for them and
            // onDraw never sees them unbuilt.
            this.updatePaints();
            this.layers = new TextLayoutHolder(textLayer, primaryTextPaint, secondaryTextPaint);
            this.layers.buildLayouts();
            this.requestLayout();
            this.invalidate();
        }



}
