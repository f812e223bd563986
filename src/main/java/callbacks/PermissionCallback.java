/*
 * Activity-result handler of the meme editor. It only starts the image load and leaves adding the
 * layer to MainThreadTask.
 */
package callbacks;

import android.app.Activity;
import android.net.Uri;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;

import app.meme.MainThreadTask;
import app.meme.PickResultHandler;
import result.ResultCallback;
import result.ResultData;

/**
 * Result of the editor's gallery pick (kind 5): a picked image is loaded off the UI thread and
 * added as an image layer.
 */
public final class PermissionCallback extends PickResultHandler implements ResultCallback {
    public PermissionCallback(EditMemeActivity activity, int kind) {
        super(activity);
    }

    @Override
    public void onResult(Object obj) {
        ResultData result = (ResultData) obj;
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the meme unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            Uri uri = result.data.getData();
            // The loading message is shown before the thread starts, so it is visible while the
            // image is read.
            activity.showMessage(activity.getString(R.string.loading));
            // The image is read on a new thread so the UI thread is not blocked. MainThreadTask
            // receives this handler, kind 4 and the Uri.
            new Thread(new MainThreadTask(this, 4, uri)).start();
        }
    }
}
