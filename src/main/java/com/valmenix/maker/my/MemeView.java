/*
 * Stacks four child views in one RelativeLayout. The MemeImageView fills the parent, and the
 * MotionView, DrawingView and ColorPicker are each pinned to its four edges so they cover exactly
 * its area. Only the motion layer starts visible. commitDrawing merges the drawing layer into the
 * image view's bitmapCanvas and restores that starting visibility. setBitmap hands the new bitmap
 * to the image view and shares it, along with the image view's matrix and rect, with the colour
 * picker.
 */
package com.valmenix.maker.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.drawing.ColorPicker;
import app.drawing.DrawingView;
import app.drawing.MemeImageView;
import app.drawing.MotionView;

public class MemeView extends RelativeLayout {
    public final MemeImageView bitmapView;
    public final MotionView motionView;
    public final DrawingView drawingView;
    public final ColorPicker colorPickView;

    public MemeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.bitmapView = new MemeImageView(this.getContext());
        this.motionView = new MotionView(this.getContext());
        this.drawingView = new DrawingView(this.getContext());
        this.colorPickView = new ColorPicker(this.getContext());

        this.motionView.setVisibility(View.VISIBLE);
        this.drawingView.setVisibility(View.GONE);
        this.colorPickView.setVisibility(View.GONE);

        // Fixed ids let the ALIGN_* rules below refer to bitmapView, so they must be set before
        // those getId calls.
        this.bitmapView.setId(1);
        this.motionView.setId(2);
        this.drawingView.setId(3);
        this.colorPickView.setId(4);
        RelativeLayout.LayoutParams imageViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageViewLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams motionViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Aligning all four edges makes each overlay match bitmapView's bounds rather than the
        // full parent.
        motionViewLp.addRule(RelativeLayout.ALIGN_TOP, bitmapView.getId());
        motionViewLp.addRule(RelativeLayout.ALIGN_BOTTOM, bitmapView.getId());
        motionViewLp.addRule(RelativeLayout.ALIGN_LEFT, bitmapView.getId());
        motionViewLp.addRule(RelativeLayout.ALIGN_RIGHT, bitmapView.getId());
        RelativeLayout.LayoutParams drawingViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        drawingViewLp.addRule(RelativeLayout.ALIGN_TOP, bitmapView.getId());
        drawingViewLp.addRule(RelativeLayout.ALIGN_BOTTOM, bitmapView.getId());
        drawingViewLp.addRule(RelativeLayout.ALIGN_LEFT, bitmapView.getId());
        drawingViewLp.addRule(RelativeLayout.ALIGN_RIGHT, bitmapView.getId());
        RelativeLayout.LayoutParams colorPickerViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        colorPickerViewLp.addRule(RelativeLayout.ALIGN_TOP, bitmapView.getId());
        colorPickerViewLp.addRule(RelativeLayout.ALIGN_BOTTOM, bitmapView.getId());
        colorPickerViewLp.addRule(RelativeLayout.ALIGN_LEFT, bitmapView.getId());
        colorPickerViewLp.addRule(RelativeLayout.ALIGN_RIGHT, bitmapView.getId());

        // Add order is drawing order: later children draw above earlier ones, so colorPickView is
        // topmost.
        this.addView(bitmapView, imageViewLp);
        this.addView(motionView, motionViewLp);
        this.addView(drawingView, drawingViewLp);
        this.addView(colorPickView, colorPickerViewLp);
    }

    /**
     * Commit the changes to the bitmap view and discard the drawing view.
     *
     * @param apply true to apply changes to the bitmap
     */
    public final void commitDrawing(boolean apply) {
        // Merging happens only when apply is true and at least one path was drawn; otherwise the
        // strokes are simply discarded.
        if (apply && !this.drawingView.drawnPaths.empty()) {
            final Bitmap drawingBitmap = this.drawingView.getDrawingBitmap();
            // The drawing is mapped through the inverse matrix; save/restore keeps it off later
            // draws on bitmapCanvas.
            this.bitmapView.bitmapCanvas.save();
            this.bitmapView.bitmapCanvas.concat(this.bitmapView.getImageInverseMatrix());
            this.bitmapView.bitmapCanvas.drawBitmap(drawingBitmap, 0.0F, 0.0F, null);
            this.bitmapView.bitmapCanvas.restore();
            // The bitmap is recycled right after merging, so it must not be used past this point.
            drawingBitmap.recycle();
        }
        // Runs whether or not the drawing was applied, emptying the undo and redo stacks and the
        // in-progress path so the next session starts empty.
        this.drawingView.drawnPaths.clear();
        this.drawingView.redoPaths.clear();
        this.drawingView.currentPath.reset();
        // The image view is redrawn so the merged strokes show, and then the view returns to the
        // motion-only mode set in the constructor.
        this.bitmapView.invalidate();
        this.motionView.setVisibility(View.VISIBLE);
        this.drawingView.setVisibility(View.GONE);
        this.colorPickView.setVisibility(View.GONE);
    }

    /**
     * Sets the bitmap in the view.
     *
     * @param rawBitmap the new bitmap to set
     */
    public final void setBitmap(final Bitmap rawBitmap) {
        // motionView takes the view rect as it stands before setBitmap runs.
        this.motionView.setViewCanvasRect(this.bitmapView.getViewRect());
        this.bitmapView.setBitmap(rawBitmap);
        // Read after setBitmap; the colour picker receives the raw bitmap together with these
        // exact matrix and rect objects.
        final Matrix inverseMatrix = this.bitmapView.getImageInverseMatrix();
        final RectF bitmapViewRect = this.bitmapView.getBitmapViewRect();
        this.colorPickView.sourceBitmap = rawBitmap;
        this.colorPickView.inverseMatrix = inverseMatrix;
        this.colorPickView.bounds = bitmapViewRect;
    }

    public MemeImageView getBitmapView() {
        return bitmapView;
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    public ColorPicker getColorPickView() {
        return colorPickView;
    }

    public MotionView getMotionView() {
        return motionView;
    }
}
