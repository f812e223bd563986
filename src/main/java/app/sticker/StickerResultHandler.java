/*
 * Receives the result of the sticker launcher and, on RESULT_OK, opens the sticker editor with the
 * returned image uri.
 */
package app.sticker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.valmenix.maker.activities.EditStickerActivity;

public final class StickerResultHandler implements ActivityResultCallback<Object> {
    public final StickerPickerFragment fragment;

    public StickerResultHandler(StickerPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        e.a_2 activityResult = (e.a_2) result;
        if (activityResult.v == Activity.RESULT_OK) {
            // The uri from meme_image_uri is passed on as sticker_uri, and the editor's result
            // returns to the activity under request code 3242.
            Uri uri = activityResult.w.getParcelableExtra("meme_image_uri");
            Activity activity = this.fragment.t();
            Intent intent = new Intent(activity, EditStickerActivity.class);
            intent.putExtra("sticker_uri", uri);
            activity.startActivityForResult(intent, 3242);
        }
    }
}
