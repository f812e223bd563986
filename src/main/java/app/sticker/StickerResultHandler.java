package app.sticker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.valmenix.maker.activities.EditStickerActivity;

public final class StickerResultHandler implements ActivityResultCallback<Object> {
    public final StickerPickerFragment fragment;

    public StickerResultHandler(StickerPickerFragment stickerPickerFragment) {
        this.fragment = stickerPickerFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        e.a_2 activityResult = (e.a_2) obj;
        // A result code of -1 is Activity.RESULT_OK; a cancelled or failed pick opens nothing.
        if (activityResult.v == -1) {
            Uri uri = (Uri) activityResult.w.getParcelableExtra("meme_image_uri");
            Activity activity = this.fragment.t();
            Intent intent = new Intent(activity, (Class<?>) EditStickerActivity.class);
            intent.putExtra("sticker_uri", uri);
            // The editor is started from the host activity, so its result for request 3242 goes to
            // the activity, not this fragment.
            activity.startActivityForResult(intent, 3242);
        }
    }
}
