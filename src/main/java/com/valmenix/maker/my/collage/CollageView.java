/*
 * Renders a collage template scaled to fit the view. Each CollageLayer becomes a CollageItem,
 * drawn either as a grey placeholder with the centred add_photo text or as its ImageItem clipped
 * to the cell. setCollage loads the frame and layers, onMeasure and onLayout size the view and
 * build imageMatrix, and onDraw draws through that matrix. createBitmap redraws at full frame size
 * without the matrix and skips empty cells. setSelectedEntity moves the visible border to the
 * chosen item. createBitmap and setFrameBackgroundColor read collageFrame with no null check, so
 * setCollage must run first.
 */
package com.valmenix.maker.my.collage;

import V0.j_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valmenix.maker.R;

import base.BaseView;

import imaging.BitmapLoader;

import collage.CollageItem;
import collage.CollageListener;

import app.entity.EntityConfig;

import app.gesture.PanGestureDetector;
import app.gesture.PinchGestureHandler;

import java.util.ArrayList;

import app.graphics.PaintFactory;

import app.sticker.DeferredAction;

import app.text.TextLayoutHolder;

import app.util.DensityUtils;

import app.drawing.ActionDispatcher;
import app.drawing.ViewBinding;
import app.drawing.ImageItem;
import app.drawing.ImageState;
import app.drawing.MotionGestureListener;
import app.drawing.StickerItem;
import app.drawing.TransformState;

public class CollageView extends BaseView {
    public CollageFrame collageFrame;
    public final Matrix imageMatrix;
    public final Matrix inverseMatrix;
    public CollageListener callBack;
    public final j_2 gestureHandler;
    public final PanGestureDetector panDetector;
    public final PinchGestureHandler pinchHandler;
    public CollageItem selectedEntity;
    public final ArrayList<CollageItem> entities;
    public final Bitmap deleteIcon;
    public final Paint borderPaint;
    public final Paint guidePaint;
    /**
     * One layout is shared by every placeholder cell and is built once in the constructor.
     */
    public final StaticLayout textLayout;
    public final Bitmap rotateIcon;
    public final Paint selectedBorderPaint;

    public CollageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.imageMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.entities = new ArrayList<>();
        final Paint textPaint = PaintFactory.createPaint();
        final ViewBinding pinchTarget = new ViewBinding(this, 1);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.dpToPx(12));
        textPaint.setStyle(Paint.Style.FILL);

        this.gestureHandler = new j_2(this.getContext(), new MotionGestureListener(this, 1));
        this.panDetector = new PanGestureDetector(new ActionDispatcher(this, 2));
        this.pinchHandler = new PinchGestureHandler(pinchTarget);

        // The delete and rotate icons are passed into the EntityConfig of every image set through
        // setEntityBitmap.
        this.deleteIcon = BitmapLoader.decodeResource(this.getResources(), R.drawable.ic_layer_delete, false);
        BitmapLoader.decodeResource(this.getResources(), R.drawable.ic_layer_flip, false);
        BitmapLoader.decodeResource(this.getResources(), R.drawable.ic_layer_scale, false);
        this.rotateIcon = BitmapLoader.decodeResource(this.getResources(), R.drawable.ic_layer_rotate, false);

        final TextPaint layoutTextPaint = PaintFactory.createTextPaint();
        layoutTextPaint.setColor(Color.WHITE);
        layoutTextPaint.setTextSize(DensityUtils.dpToPx(12));

        final String text = this.getContext().getString(R.string.add_photo);
        // The desired width is what the text needs on a single line; using it as the layout width
        // sizes the label to its own text.
        final float textWidth = Layout.getDesiredWidth(text, layoutTextPaint);
        this.textLayout = TextLayoutHolder.build(layoutTextPaint, text,
                Layout.Alignment.ALIGN_CENTER, textWidth, 0);

        // The blue 1 dp borderPaint and the green guidePaint go into each EntityConfig; the red 2
        // dp selectedBorderPaint becomes every CollageItem's strokePaint in setCollage.
        this.borderPaint = PaintFactory.createPaint();
        this.borderPaint.setStrokeWidth(DensityUtils.dpToPx(1));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(Color.BLUE);

        this.selectedBorderPaint = PaintFactory.createPaint();
        this.selectedBorderPaint.setStyle(Paint.Style.STROKE);
        this.selectedBorderPaint.setColor(Color.RED);
        this.selectedBorderPaint.setStrokeWidth(DensityUtils.dpToPx(2));

        this.guidePaint = PaintFactory.createPaint();
        // Unlike the other two paints, this width is 2 raw pixels, not dp.
        this.guidePaint.setStrokeWidth(2);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setColor(Color.GREEN);
    }

    /**
     * Set the bitmap in the collage.
     *
     * @param bitmap the bitmap to set
     * @param entity the entity which will get the bitmap
     */
    public final void setEntityBitmap(final Bitmap bitmap, final CollageItem entity) {
        // A null entity builds nothing but still clears the selection through setSelectedEntity.
        if (entity != null) {
            ImageState state = new ImageState();
            CollageLayer layer = entity.content;
            // The config keeps the layer's shared RectF, which every later getBounds call
            // rewrites, for example after setBorders.
            RectF bounds = layer.getBounds();
            EntityConfig config = new EntityConfig(state, this.deleteIcon, null, null,
                    this.rotateIcon, this.borderPaint, this.guidePaint, bounds);
            ImageItem item = new ImageItem(bitmap, config);
            TransformState transform = item.state;
            transform.scale = 1.0F;
            int x = layer.getX();
            // Starts at scale 1 at the cell's inner top-left corner; e.g. x 10 with border 5 gives
            // posX 15, which matches the left edge from getBounds.
            transform.posX = layer.getBorder() + x;
            int y = layer.getY();
            transform.posY = layer.getBorder() + y;
            // Replaces any image the cell held before.
            entity.sticker = item;
        }
        this.setSelectedEntity(entity);
    }

    /**
     * Draw the collage layers onto the given canvas.
     *
     * @param canvas        the canvas to use
     * @param omitUnchanged true to skip layers that have no image
     */
    public final void drawEntities(final Canvas canvas, final boolean omitUnchanged) {
        for (int index = 0; index < this.entities.size(); ++index) {
            final CollageItem entity = this.entities.get(index);
            ImageItem item = entity.sticker;
            // With omitUnchanged true, as in createBitmap, empty cells are skipped and the frame
            // background shows through.
            if (item == null && omitUnchanged)
                continue;
            final CollageLayer layer = entity.content;
            if (item == null) {
                canvas.save();
                // Placeholder: the grey fill is limited to the bordered bounds, while the label is
                // centred on the full cell; e.g. x 0, width 400 and a 100 px label give x = 150.
                canvas.clipRect(layer.getBounds());
                canvas.drawColor(Color.GRAY);
                final Layout textLayout = entity.layout;
                float x = layer.getX() + layer.getWidth() / 2f - textLayout.getWidth() / 2f;
                float y = layer.getY() + layer.getHeight() / 2f - textLayout.getHeight() / 2f;
                canvas.translate(x, y);
                textLayout.draw(canvas);
                canvas.restore();
            } else {
                canvas.save();
                // The clip keeps the image from spilling into neighbouring cells.
                canvas.clipRect(layer.getBounds());
                entity.sticker.draw(canvas);
                canvas.restore();
                if (entity.sticker.showBorder) {
                    // Copied because getBounds returns a shared RectF; insetting by half the
                    // stroke keeps the centred stroke inside the cell, e.g. a 6 px stroke is inset
                    // 3 px per side.
                    final RectF rect = new RectF(layer.getBounds());
                    final Paint paint = entity.strokePaint;
                    float strokeWidth = paint.getStrokeWidth();
                    rect.left += strokeWidth / 2;
                    rect.right -= strokeWidth / 2;
                    rect.top += strokeWidth / 2;
                    rect.bottom -= strokeWidth / 2;
                    canvas.drawRect(rect, paint);
                }
            }
        }
    }

    /**
     * Export the result bitmap of the collage.
     *
     * @return the collage bitmap
     */
    public final Bitmap createBitmap() {
        // Deselecting first clears the selected image's showBorder, so its selection frame is left
        // out of the export.
        setSelectedEntity(null);
        // The frame size is used directly, so the output is at full frame resolution and
        // drawEntities runs in frame pixels without imageMatrix.
        Bitmap bitmap = Bitmap.createBitmap(collageFrame.getWidth(), collageFrame.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(collageFrame.getBackgroundColor());
        drawEntities(canvas, true);
        return bitmap;
    }

    public CollageFrame getCollageFrame() {
        return this.collageFrame;
    }

    public CollageItem getSelectedEntity() {
        return this.selectedEntity;
    }

    /**
     * Set the selected entity.
     *
     * @param entity the entity to select
     */
    public final void setSelectedEntity(final CollageItem entity) {
        if (selectedEntity != null) {
            StickerItem item = selectedEntity.sticker;
            if (item != null) {
                item.showBorder = false;
            }
        }
        if (entity != null) {
            StickerItem item = entity.sticker;
            if (item != null) {
                item.showBorder = true;
            }
        }
        this.selectedEntity = entity;
        this.scheduleInvalidate();
    }

    /**
     * Posts a deferred action for this view on the UI thread.
     */
    public final void scheduleInvalidate() {
        this.post(new DeferredAction(this, 5));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (collageFrame == null)
            return;
        // The background fills the whole view before the matrix is applied; the layers are then
        // drawn in frame coordinates, scaled and centred.
        canvas.drawColor(collageFrame.getBackgroundColor());
        canvas.save();
        canvas.concat(this.imageMatrix);
        drawEntities(canvas, false);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (collageFrame == null)
            return;
        this.imageMatrix.reset();
        this.inverseMatrix.reset();
        final float viewWidth = r - l;
        final float viewHeight = b - t;
        // Same fit as in onMeasure; e.g. a 1000x1000 frame in a 500x700 view gives scale 0.5,
        // offsetX 0 and offsetY 100.
        final float fitScale = Math.min(viewWidth / this.collageFrame.getWidth(),
                viewHeight / this.collageFrame.getHeight());
        final float offsetX = (viewWidth - this.collageFrame.getWidth() * fitScale) / 2;
        final float offsetY = (viewHeight - this.collageFrame.getHeight() * fitScale) / 2;
        this.imageMatrix.preRotate(0, viewWidth / 2, viewHeight / 2);
        this.imageMatrix.preTranslate(offsetX, offsetY);
        this.imageMatrix.preScale(fitScale, fitScale);
        // inverseMatrix maps view points back to frame pixels; with the example above, view point
        // (250, 350) maps to (500, 500).
        this.imageMatrix.invert(this.inverseMatrix);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        if (this.collageFrame != null) {
            final float fitScale = Math.min(w / (float) this.collageFrame.getWidth(),
                    h / (float) this.collageFrame.getHeight());
            // The measured size keeps the frame's aspect ratio at the fit scale, rounded up to
            // whole pixels.
            this.setMeasuredDimension((int) Math.ceil(this.collageFrame.getWidth() * fitScale),
                    (int) Math.ceil(this.collageFrame.getHeight() * fitScale));
        } else {
            this.setMeasuredDimension(w, h);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (this.panDetector == null)
            return true;
        ((GestureDetector) this.gestureHandler.w).onTouchEvent(event);
        // Every event goes to both gesture handlers; pinchHandler runs only while an entity is
        // selected. The event is always consumed.
        this.panDetector.onTouchEvent(event);
        if (this.selectedEntity != null) {
            // The sticker passed here may be null when the selected cell has no image yet.
            pinchHandler.handleTouch(event, this.selectedEntity.sticker);
        }
        return true;
    }

    /**
     * Sets the border size of every collage layer.
     *
     * @param borderSize border size for the layers
     */
    public void setBorders(final int borderSize) {
        for (final CollageItem entity : this.entities) {
            // Only the border values change; bounds follow on the next getBounds call, but images
            // already placed keep their posX and posY.
            entity.content.setBorder(borderSize);
        }
        this.scheduleInvalidate();
    }

    /**
     * Sets the call back for this view.
     *
     * @param callBack call back for the collage view
     */
    public void setCallBack(final CollageListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Sets the collage model to be used by the collage view
     *
     * @param collageModel model for the collage view
     */
    public void setCollage(final CollageModel collageModel) {
        // The model's own CollageFrame object is kept, so setFrameBackgroundColor changes it in
        // the model too.
        this.collageFrame = collageModel.getCollageFrame();
        // The layers and selection of an earlier collage are dropped.
        this.entities.clear();
        this.selectedEntity = null;
        for (CollageLayer collageLayer : collageModel.getCollageLayers()) {
            // Every item shares the same textLayout and selectedBorderPaint objects.
            this.entities.add(new CollageItem(collageLayer, this.textLayout, this.selectedBorderPaint));
        }
        // requestLayout is needed because the frame size drives both onMeasure and imageMatrix.
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Sets the frame background color
     *
     * @param color color for the collage background
     */
    public void setFrameBackgroundColor(final int color) {
        this.collageFrame.setBackgroundColor(color);
        this.scheduleInvalidate();
    }
}
