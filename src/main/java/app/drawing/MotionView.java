/*
 * A view that keeps an ordered list of sticker items (images and text) and paints them in list
 * order, so later items cover earlier ones. At most one item is selected at a time. select moves
 * that item to the end of the list, shows its border and can report it to the edit activity
 * through the callback. The constructor loads four handle icons and two paints once. createEntity
 * hands these, with the canvas rect, to each new item. The constructor also sets up gesture
 * helpers and a touch listener. addImage and addText create items, center them, append them and
 * select them.
 */
package app.drawing;

import androidx.core.content.ContextCompat;
import com.valmenix.maker.R;
import app.entity.EntityConfig;
import app.callback.Callback;
import app.gesture.PanGestureDetector;
import app.gesture.PinchGestureHandler;
import app.gesture.RotationState;
import app.gesture.TouchGestureDetector;
import app.gesture.TouchPointState;
import app.graphics.PaintFactory;
import imaging.BitmapLoader;
import app.util.DensityUtils;
import app.view.BaseView;
import colorpicker.PanelTouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.StaticLayout;

import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public final class MotionView extends BaseView {
    public final Paint borderPaint;
    public final Paint guidePaint;
    public final Bitmap deleteIcon;
    public final Bitmap flipIcon;
    public final Bitmap scaleIcon;
    public final Bitmap rotateIcon;
    public MotionCallback callback;
    public final PanGestureDetector rotationGesture;
    public final RotationState dragHelper;
    public final V0.j_2 gestureDetector;
    public final PinchGestureHandler scaleHelper;
    /**
     * Passed by reference to each entity in createEntity, so items created before
     * setViewCanvasRect receive null.
     */
    public RectF viewCanvasRect;
    public final TouchPointState doubleTapHelper;
    /**
     * handleRadius and lineWidth hold dp values until the dpToPx calls in the constructor
     * overwrite them with pixels.
     */
    public int handleRadius;
    public int lineWidth;
    public StickerItem selectedEntity;
    /**
     * List order is z-order: index 0 is drawn first and sits at the bottom.
     */
    public final ArrayList<StickerItem> entities;
    public final TouchGestureDetector snapHelper;
    /**
     * Read by the gesture listener, which ignores taps within 10 ms of this time.
     */
    public long lastDownTime;

    public MotionView(Context context) {
        super(context);
        this.handleRadius = 15;
        this.lineWidth = 2;
        this.entities = new ArrayList();
        // Two separate holders are created: this one goes to doubleTapHelper and viewHolder2 goes
        // to dragHelper.
        ViewHolder viewHolder = new ViewHolder(this);
        Callback callback = new Callback(this, 26);
        ViewHolder viewHolder2 = new ViewHolder(this);
        this.handleRadius = DensityUtils.dpToPx(this.handleRadius);
        this.lineWidth = DensityUtils.dpToPx(this.lineWidth);
        // Each of the four handle icons is decoded once here and shared by every entity through
        // createEntity.
        this.deleteIcon = BitmapLoader.decodeResource(getResources(), R.drawable.ic_layer_delete, false);
        this.flipIcon = BitmapLoader.decodeResource(getResources(), R.drawable.ic_layer_flip, false);
        this.scaleIcon = BitmapLoader.decodeResource(getResources(), R.drawable.ic_layer_scale, false);
        this.rotateIcon = BitmapLoader.decodeResource(getResources(), R.drawable.ic_layer_rotate, false);
        // The border stroke is 2 dp converted to pixels, while the guide paint below uses a fixed
        // 2 px.
        int iB = DensityUtils.dpToPx(2);
        Paint paintA = PaintFactory.newPaint();
        this.borderPaint = paintA;
        paintA.setStrokeWidth(iB);
        paintA.setStyle(Paint.Style.STROKE);
        paintA.setColor(ContextCompat.getColor(MyApplication.instance, R.color.entity_border));
        Paint paintA2 = PaintFactory.newPaint();
        this.guidePaint = paintA2;
        paintA2.setStrokeWidth(2.0f);
        paintA2.setStyle(Paint.Style.STROKE);
        paintA2.setColor(-16711936);
        Context context2 = getContext();
        this.rotationGesture = new PanGestureDetector(new ActionDispatcher(this, 1));
        this.gestureDetector = new V0.j_2(context2, new MotionGestureListener(this, 0));
        this.dragHelper = new RotationState(viewHolder2);
        TouchGestureDetector touchGestureDetector = new TouchGestureDetector();
        // The touch detector starts inactive.
        touchGestureDetector.active = false;
        context2.getApplicationContext();
        touchGestureDetector.stateHolder = callback;
        this.snapHelper = touchGestureDetector;
        this.scaleHelper = new PinchGestureHandler(new ViewBinding(this, 0));
        this.doubleTapHelper = new TouchPointState(viewHolder);
        setOnTouchListener(new PanelTouchListener(this, 2));
    }

    public final void addImage(Bitmap bitmap) {
        // A null bitmap is ignored, and no item or selection change happens.
        if (bitmap == null) {
            return;
        }
        ImageState imageState = new ImageState();
        ImageItem imageItem = new ImageItem(bitmap, createEntity(imageState));
        // The starting scale is the state's getSnapTolerance value.
        imageItem.getState().scale = imageItem.getState().getSnapTolerance();
        // Passes the center of the item's bounds as the target for moveCenterTo.
        imageItem.moveCenterTo(imageItem.bounds.width() * 0.5f, imageItem.bounds.height() * 0.5f);
        this.entities.add(imageItem);
        // select moves the item to the end of the list (it is already last), turns its border on
        // and notifies the callback.
        select(imageItem, true);
    }

    public final void addText() {
        Paint.Align align = Paint.Align.CENTER;
        TextStyle textStyle = new TextStyle();
        // applyTextStyle uses fillColor as the fill color, so -1 gives opaque white text.
        // letterSpacing becomes the letter spacing, so 0 means no extra spacing.
        textStyle.fillColor = -1;
        textStyle.fontFamily = "Helvetica";
        textStyle.textSize = 25.0f;
        textStyle.alignment = align;
        textStyle.lineSpacing = 0.0f;
        textStyle.letterSpacing = 0.0f;
        textStyle.letterCase = 1;
        BackgroundStyle backgroundStyle = new BackgroundStyle();
        backgroundStyle.color = -1;
        // The background box is off by default, so its color and sizes only matter once it is
        // enabled.
        backgroundStyle.enabled = false;
        backgroundStyle.cornerRadius = 5.0f;
        backgroundStyle.padding = 5.0f;
        OutlineStyle outlineStyle = new OutlineStyle();
        // The outline is on, with a width of 2 dp that applyOutline converts to pixels.
        outlineStyle.visible = true;
        outlineStyle.color = -16777216;
        outlineStyle.width = 2.0f;
        // The TextEntity constructor builds its layouts right away from this model, so every style
        // field must be set before this line.
        TextEntity textEntity = new TextEntity(createEntity(new TextModel(textStyle, backgroundStyle, outlineStyle)));
        // For a TextModel the snap tolerance is 1.0, so new text starts at scale 1.
        textEntity.getState().scale = textEntity.getState().getSnapTolerance();
        // bounds2 is still empty here, so moveCenterTo translates by the full amount, centering the
        // layout in bounds. With bounds 1000x800 and a 200x50 layout, the text moves by (400,
        // 375).
        textEntity.moveCenterTo((textEntity.bounds.width() / 2.0f) - (((StaticLayout) textEntity.layoutHolder.textLayout).getWidth() / 2.0f), (textEntity.bounds.height() / 2.0f) - (((StaticLayout) textEntity.layoutHolder.textLayout).getHeight() / 2.0f));
        this.entities.add(textEntity);
        select(textEntity, true);
    }

    public final EntityConfig createEntity(TransformState transformState) {
        // Every entity gets the same icon bitmaps and Paint objects, so changing borderPaint or
        // guidePaint affects all items.
        return new EntityConfig(transformState, this.deleteIcon, this.scaleIcon, this.flipIcon, this.rotateIcon, this.borderPaint, this.guidePaint, this.viewCanvasRect);
    }

    public final void select(StickerItem stickerItem, boolean notify) {
        StickerItem previous = this.selectedEntity;
        if (previous != null) {
            // Only the newly selected item keeps a border, because the previous one is switched
            // off first.
            previous.showBorder = false;
        }
        if (stickerItem != null) {
            stickerItem.showBorder = true;
            ArrayList arrayList = this.entities;
            // Removing and then adding keeps one copy at the end. An item not yet in the list is
            // simply appended, so select can also insert an item.
            arrayList.remove(stickerItem);
            arrayList.add(stickerItem);
        }
        this.selectedEntity = stickerItem;
        invalidate();
        if (notify) {
            MotionCallback motionCallback = this.callback;
            if (motionCallback != null) {
                ((EditMemeActivity) motionCallback).updateEntityPanel(stickerItem);
            }
        }
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public List<StickerItem> getEntities() {
        return this.entities;
    }

    /**
     * Returns null when nothing is selected or the selection is a TextEntity.
     */
    public ImageItem getImageEntity() {
        StickerItem stickerItem = this.selectedEntity;
        if (stickerItem instanceof ImageItem) {
            return (ImageItem) stickerItem;
        }
        return null;
    }

    public StickerItem getSelectedEntity() {
        return this.selectedEntity;
    }

    /**
     * Returns null when nothing is selected or the selection is an ImageItem.
     */
    public TextEntity getTextEntity() {
        StickerItem stickerItem = this.selectedEntity;
        if (stickerItem instanceof TextEntity) {
            return (TextEntity) stickerItem;
        }
        return null;
    }

    public Bitmap getThumbnailImage() {
        // Clearing the selection first keeps the border and handles out of the image. The
        // selection stays cleared afterwards, and the callback is not told.
        select(null, false);
        // Before layout, the width or height is 0 and createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Filled with -1, opaque white, so areas with no item come out white instead of
        // transparent.
        bitmapCreateBitmap.eraseColor(-1);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        for (int i = 0; i < this.entities.size(); i++) {
            ((StickerItem) this.entities.get(i)).draw(canvas);
        }
        return bitmapCreateBitmap;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Items are painted in list order, so later items cover earlier ones.
        for (int i = 0; i < this.entities.size(); i++) {
            ((StickerItem) this.entities.get(i)).draw(canvas);
        }
        super.onDraw(canvas);
    }

    public void setMotionViewCallback(MotionCallback motionCallback) {
        this.callback = motionCallback;
    }

    public void setViewCanvasRect(RectF rectF) {
        this.viewCanvasRect = rectF;
    }
}
