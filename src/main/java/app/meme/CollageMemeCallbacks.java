/*
 * Handles result and seek-bar events for CollageMemeActivity. An OK result carrying the
 * "meme_image_uri" extra loads that image into the selected collage entity. A change on the
 * activity's own seek bar, when yd.a is true, sets the collage border width from yd.b after
 * dp-to-pixel conversion.
 */
package app.meme;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.internal.ads.YD;
import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.my.collage.CollageView;
import com.warkiz.widget.IndicatorSeekBar;

import controls.OnValueChangedListener;
import collage.CollageListener;
import imaging.BitmapLoader;
import result.ResultCallback;
import result.ResultData;
import app.util.DensityUtils;

public final class CollageMemeCallbacks implements CollageListener, ResultCallback, OnValueChangedListener {
    public final CollageMemeActivity activity;

    public CollageMemeCallbacks(CollageMemeActivity collageMemeActivity) {
        this.activity = collageMemeActivity;
    }

    @Override // result.ResultCallback
    public void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        // -1 is Activity.RESULT_OK, so cancelled results (code 0) are ignored. If the extra is
        // absent, a null Uri is passed on to loadBitmap unchanged.
        if (resultData.resultCode == -1) {
            Uri uri = (Uri) resultData.data.getParcelableExtra("meme_image_uri");
            CollageMemeActivity collageMemeActivity = this.activity;
            Bitmap bitmap = BitmapLoader.loadBitmap(uri, false, collageMemeActivity.getApplicationContext());
            CollageView collageView = collageMemeActivity.collageView;
            collageView.setEntityBitmap(bitmap, collageView.getSelectedEntity());
        }
    }

    @Override // controls.OnValueChangedListener
    public void onValueChanged(YD yd) {
        if (yd.a) {
            // yd.c is cast to IndicatorSeekBar, so it must hold one; its id decides which bar
            // produced the change.
            int id = ((IndicatorSeekBar) yd.c).getId();
            CollageMemeActivity collageMemeActivity = this.activity;
            // Only the activity's seekBar is acted on; events from any other bar fall through with
            // no effect.
            if (id == collageMemeActivity.seekBar.getId()) {
                collageMemeActivity.collageView.setBorders(DensityUtils.dpToPx(yd.b));
            }
        }
    }
}
