/*
 * Routes EditMemeActivity UI events. A picked colour becomes the drawing colour. An OK result with
 * the "meme_image_uri" extra loads that image through loadImage. Seek-bar changes, when yd.a is
 * true, set either the image entity's opacity or the brush size. The brush size goes to the eraser
 * or the drawing brush depending on the drawing view's eraserMode at that moment.
 */
package app.meme;

import com.valmenix.maker.R;
import android.net.Uri;

import com.google.android.gms.internal.ads.YD;
import com.valmenix.maker.activities.EditMemeActivity;
import com.warkiz.widget.IndicatorSeekBar;

import controls.OnValueChangedListener;
import app.dialog.OnColorSelectedListener;
import app.drawing.ImageItem;
import app.drawing.ImageState;
import app.drawing.TransformState;
import editor.EditorListener;
import result.ResultCallback;
import result.ResultData;

public final class EditMemeCallbacks implements OnColorSelectedListener, ResultCallback, EditorListener, OnValueChangedListener {
    public final EditMemeActivity activity;

    public EditMemeCallbacks(EditMemeActivity editMemeActivity) {
        this.activity = editMemeActivity;
    }

    @Override // app.dialog.OnColorSelectedListener
    public void onColorSelected(int color) {
        this.activity.setDrawColor(color, true);
    }

    @Override // result.ResultCallback
    public void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        // -1 is Activity.RESULT_OK, and other codes are ignored. A missing extra gives a null Uri,
        // which is passed to loadImage as is.
        if (resultData.resultCode == -1) {
            Uri uri = (Uri) resultData.data.getParcelableExtra("meme_image_uri");
            this.activity.loadImage(uri);
        }
    }

    @Override // controls.OnValueChangedListener
    public void onValueChanged(YD yd) {
        // The bar is identified by view id. The opacity bar is matched against the R.id constant,
        // and the brush bar against the id of the activity's brushSeekBar field.
        int id = ((IndicatorSeekBar) yd.c).getId();
        EditMemeActivity editMemeActivity = this.activity;
        // opacity seek bar
        if (id == R.id.seekBarAlpha) {
            if (yd.a) {
                ImageItem imageEntity = editMemeActivity.motionView.getImageEntity();
                // With no image entity, opacity changes are dropped.
                if (imageEntity != null) {
                    // Maps a 0–100 value onto 0–255 with integer division. For example, 50 gives
                    // 50 * 255 / 100 = 12750 / 100 = 127.
                    int alpha = yd.b * 255 / 100;
                    ImageState state = (ImageState) imageEntity.state;
                    // The value is kept in the entity's ImageState as well as applied to
                    // bitmapPaint, so both hold the same alpha. The invalidate then redraws with
                    // it.
                    state.alpha = alpha;
                    imageEntity.bitmapPaint.setAlpha(state.alpha);
                    editMemeActivity.motionView.invalidate();
                }
            }
        } else if (((IndicatorSeekBar) yd.c).getId() == editMemeActivity.brushSeekBar.getId() && yd.a) {
            if (editMemeActivity.memeView.getDrawingView().eraserMode) {
                editMemeActivity.memeView.getDrawingView().setEraserBrushSize(yd.b);
            } else {
                editMemeActivity.memeView.getDrawingView().setDrawingBrushSize(yd.b);
            }
        }
    }
}
