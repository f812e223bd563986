/*
 * Turns tap and long-press gestures into edits on one of two views, chosen by kind. Kind 0 drives
 * the sticker view (MotionView): a long press raises the selected sticker to the top, and a tap
 * either deletes it through its delete icon or selects the topmost sticker under the finger. Any
 * other kind drives the collage view. There, tap points are first mapped through its inverse
 * matrix, and a tap removes a cell's sticker through its delete icon or selects the cell under the
 * finger. Tapping an empty cell also opens an options dialog through the view's callback.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import collage.CollageItem;
import collage.CollageListener;
import app.dialog.MemeOptionsDialog;
import app.meme.CollageMemeCallbacks;
import app.ui.support.ActionHandler2;
import app.view.BaseView;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.my.collage.CollageView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind picks the branch in each overridden callback: 0 for the sticker view and any other value
 * for the collage view. view must be of the matching class, or the casts below throw
 * ClassCastException.
 */
public final class MotionGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final BaseView view;

    public MotionGestureListener(BaseView baseView, int kind) {
        this.kind = kind;
        this.view = baseView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            // The tap is consumed so it is not handled as two single taps.
            case 0:
                // a double tap on the motion view has no action of its own
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        BaseView baseView = this.view;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a MotionView.
                MotionView motionView = (MotionView) baseView;
                if (motionView.selectedEntity != null) {
                    PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                    // The long press only acts when it lands inside the already selected sticker;
                    // it never changes the selection.
                    if (motionView.selectedEntity.containsPoint(pointF)) {
                        StickerItem stickerItem = motionView.selectedEntity;
                        ArrayList arrayList = motionView.entities;
                        // Removing and re-adding moves the sticker to the end of the list, and
                        // onDraw paints in list order, so it is drawn last and appears on top. If
                        // the sticker is not in the list, nothing changes and no redraw happens.
                        if (arrayList.remove(stickerItem)) {
                            arrayList.add(stickerItem);
                            motionView.invalidate();
                        }
                    }
                }
                break;
            default:
                super.onLongPress(motionEvent);
                break;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        CollageItem collageItem;
        BaseView baseView = this.view;
        switch (this.kind) {
            case 0:
                long eventTime = motionEvent.getEventTime();
                MotionView motionView = (MotionView) baseView;
                // Ignores an up event that comes within 10 ms of lastDownTime. For example, a down
                // at 5000 ms and an up at 5008 ms give 8 ≤ 10, so the tap is consumed with no
                // action.
                if (eventTime - motionView.lastDownTime <= 10) {
                    return true;
                }
                // The delete icon is tested in raw view coordinates, because the sticker view has
                // no inverse matrix.
                if (motionView.selectedEntity != null && motionView.selectedEntity.deleteIconBounds.contains(motionEvent.getX(), motionEvent.getY())) {
                    StickerItem stickerItem = motionView.selectedEntity;
                    ArrayList arrayList = motionView.entities;
                    if (stickerItem != null && arrayList.remove(stickerItem)) {
                        motionView.selectedEntity = null;
                        motionView.invalidate();
                        MotionCallback motionCallback = motionView.callback;
                        if (motionCallback != null) {
                            ((EditMemeActivity) motionCallback).updateEntityPanel(null);
                        }
                        return true;
                    }
                    // A tap on the delete icon is consumed even when removal fails, so it never
                    // falls through to the selection code below.
                    return true;
                }
                float x2 = motionEvent.getX();
                float y2 = motionEvent.getY();
                PointF pointF2 = new PointF(x2, y2);
                ArrayList arrayList2 = motionView.entities;
                // topmost entity under the tap
                int size = arrayList2.size() - 1;
                while (true) {
                    if (size < 0) {
                        size = -1;
                        break;
                    } else if (((StickerItem) arrayList2.get(size)).containsPoint(pointF2)) {
                        break;
                    } else {
                        size--;
                    }
                }
                // A tap on empty space passes null, which clears the selection. notify=true tells
                // the activity panel either way.
                motionView.select(size == -1 ? null : (StickerItem) arrayList2.get(size), true);
                break;
            default:
                // Any kind other than 0 expects a CollageView.
                final CollageView collageView = (CollageView) baseView;
                CollageItem collageItem2 = collageView.selectedEntity;
                // The inverse matrix maps screen points into the collage's content coordinates.
                // Both hit tests below use mapped points, not raw ones.
                final Matrix matrix = collageView.inverseMatrix;
                if (collageItem2 != null && collageItem2.sticker != null) {
                    float[] fArr = {motionEvent.getX(), motionEvent.getY()};
                    // mapPoints overwrites the array in place with the mapped x and y.
                    matrix.mapPoints(fArr);
                    if (collageItem2.sticker.deleteIconBounds.contains(fArr[0], fArr[1])) {
                        // Deleting only drops the cell's sticker; the cell stays in entities and
                        // the selection is cleared.
                        collageItem2.sticker = null;
                        collageView.setSelectedEntity(null);
                        return true;
                    }
                }
                float x3 = motionEvent.getX();
                float y3 = motionEvent.getY();
                float[] fArr2 = {x3, y3};
                matrix.mapPoints(fArr2);
                // This scan runs from the first cell, so when cell bounds overlap, the earliest
                // one in the list wins. The sticker view instead picks the last match.
                Iterator it = collageView.entities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        collageItem = null;
                        break;
                    } else {
                        collageItem = (CollageItem) it.next();
                        if (collageItem.content.getBounds().contains(fArr2[0], fArr2[1])) {
                            break;
                        }
                    }
                }
                // A miss leaves collageItem null, which clears the selection.
                collageView.setSelectedEntity(collageItem);
                // The options dialog opens only for a cell with no sticker. A cell that has a
                // sticker is just selected.
                if (collageItem != null && collageItem.sticker == null) {
                    final CollageListener collageListener = collageView.callBack;
                    // With no callback set, the cell is selected but no dialog opens.
                    if (collageListener != null) {
                        final CollageMemeCallbacks collageMemeCallbacks = (CollageMemeCallbacks) collageListener;
                        CollageMemeActivity collageMemeActivity = collageMemeCallbacks.activity;
                        MemeOptionsDialog memeOptionsDialog = new MemeOptionsDialog(collageMemeActivity, 0);
                        memeOptionsDialog.listener = new ActionHandler2(collageMemeCallbacks, 6, memeOptionsDialog);
                        memeOptionsDialog.show();
                    }
                }
                break;
        }
        // Each path returns true, so single taps are always consumed.
        return true;
    }
}
