/*
 * Runnable that hands a committed image Uri to EditMemeLoader and runs the loader on the calling
 * thread.
 */
package editor;

import android.net.Uri;

import app.meme.EditMemeCallbacks;
import app.meme.EditMemeLoader;

/**
 * Background step for an image the keyboard commits into the editor's text field (kind 4): it
 * becomes an image layer the way a picked sticker does (EditMemeLoader mode 1).
 */
public final class EditorTask implements Runnable {
    public final EditMemeCallbacks owner;
    public final Uri uri;

    public EditorTask(EditMemeCallbacks owner, int kind, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // A fresh loader for each run, built from the owner's activity, the Uri and mode 1.
        new EditMemeLoader(owner.activity, uri, 1).run();
    }
}
