/*
 * Handles the result of the picker tab's gallery launch and hands the chosen image on to the
 * sticker editor.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.sticker.StickerPickerFragment;

import com.valmenix.maker.activities.EditStickerActivity;

/**
 * Gallery pick of the pickers tab (kind 23): the picked image opens in EditStickerActivity, whose
 * result (request 3242) goes to the host activity.
 */
public final class ImagePickCallback implements ActivityResultCallback<Object> {
    public final StickerPickerFragment fragment;

    public ImagePickCallback(StickerPickerFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        e.a_2 pick = (e.a_2) result;
        // A cancelled pick opens nothing.
        if (pick.v == Activity.RESULT_OK) {
            // The picked image's content Uri, passed on under the "sticker_uri" extra.
            Uri uri = pick.w.getData();
            Activity activity = fragment.t();
            Intent intent = new Intent(activity, EditStickerActivity.class);
            intent.putExtra("sticker_uri", uri);
            // Started from the host activity rather than the fragment, so request code 3242 comes
            // back to the activity's onActivityResult and not the fragment's.
            activity.startActivityForResult(intent, 3242);
        }
    }
}
