/*
 * Reloads EditMemeActivity's stored imageUri through loadImage when the result is true. A false
 * result or a null imageUri does nothing, and a null result fails when unboxed.
 */
package app.meme;

import android.net.Uri;

import com.valmenix.maker.activities.EditMemeActivity;

import result.ResultCallback;

public final class EditMemeUriCallback implements ResultCallback {
    public final EditMemeActivity activity;

    public EditMemeUriCallback(EditMemeActivity editMemeActivity) {
        this.activity = editMemeActivity;
    }

    @Override // result.ResultCallback
    public void onResult(Object obj) {
        if ((Boolean) obj) {
            EditMemeActivity editMemeActivity = this.activity;
            Uri uri = editMemeActivity.imageUri;
            if (uri != null) {
                editMemeActivity.loadImage(uri);
            }
        }
    }
}
