/*
 * Routes a tap on a list row to one of three actions, chosen by an int code. For a downloaded
 * meme, it either returns the cached file or starts a download when the file is empty, or it
 * starts a share. For a sticker pack, it either finishes the hosting StickersActivity with the
 * cached file or starts a download. onClick casts target and payload according to the code. Codes
 * 0 and 1 need a DownloadedMemesAdapter with a DownloadedMeme, and any other code needs a
 * StickerPackAdapter with a StickerPack; a mismatch throws ClassCastException on the tap.
 */
package app.meme.ui;

import A0.N_2;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.memes.DownloadMemeCoroutine;
import app.memes.MemesBaseFragment;
import app.memes.ShareMemeCoroutine;
import app.sticker.DownloadStickerCoroutine;
import app.sticker.StickerListFragment;
import models.DownloadedMeme;
import models.StickerPack;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.StickersActivity;
import messages.ShowMessageCoroutine;
import tasks.Dispatcher;
import helpers.ColorFormatter;

import a6.w_2;
import kotlinx.coroutines.Dispatchers;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 opens or downloads a meme, 1 shares it, and any other value takes the sticker branch;
     * StickerPackAdapter passes 2.
     */
    public final int actionType;
    public final N_2 target;
    public final Object payload;

    public ActionClickListener(N_2 target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0: {
                MemesBaseFragment fragment = ((DownloadedMemesAdapter) target).fragment;
                DownloadedMeme meme = (DownloadedMeme) payload;
                File file = meme.file;
                // File.length() returns 0 both for a missing file and for an empty one, so either
                // case counts as not yet downloaded; the empty file is deleted before anything
                // else.
                if (file.length() == 0L) {
                    file.delete();
                    // Without a connection only a toast is shown, and nothing is passed to w_2.p.
                    if (!util.AppHelpers.isNetworkConnected(fragment.d0())) {
                        Toast.makeText(fragment.d0(), fragment.z(R.string.no_internet_toast_message), Toast.LENGTH_SHORT).show();
                    } else {
                        String message = fragment.z(R.string.downloading_meme_message);
                        w_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new ShowMessageCoroutine(fragment, message, null), 2);
                        // The message and the download are passed to w_2.p as two separate calls,
                        // and only the download's return value is kept in fragment.job.
                        fragment.job = w_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new DownloadMemeCoroutine(fragment, file, meme, null), 2);
                    }
                } else {
                    fragment.returnMemeUri(meme, Uri.fromFile(file));
                }
                break;
            }
            case 1: {
                MemesBaseFragment fragment = ((DownloadedMemesAdapter) target).fragment;
                DownloadedMeme meme = (DownloadedMeme) payload;
                // Sharing is passed to w_2.p with no file-length or connection check at this
                // point.
                w_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new ShareMemeCoroutine(fragment, meme, null), 2);
                break;
            }
            default: {
                // The adapter's Dispatcher must hold a StickerListFragment as its target, or the
                // cast below throws.
                Dispatcher listener = ((StickerPackAdapter) target).listener;
                StickerPack sticker = (StickerPack) payload;
                StickerListFragment fragment = (StickerListFragment) listener.target;
                // The path is rebuilt from the fragment's cacheDir value and
                // ColorFormatter.stickerFileName, not read from the pack's file field.
                File stickerFile = new File((File) fragment.cacheDir.getValue(), ColorFormatter.stickerFileName(sticker));
                // This uses the same zero-length test as the meme branch, but here the empty file
                // is not deleted.
                if (stickerFile.length() == 0L) {
                    if (util.AppHelpers.isNetworkConnected(fragment.d0())) {
                        String message = fragment.z(R.string.downloading_sticker_message);
                        w_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new ShowMessageCoroutine(fragment, message, null), 2);
                        fragment.stickerJob = w_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new DownloadStickerCoroutine(fragment, sticker, null), 2);
                    } else {
                        Toast.makeText(fragment.d0(), fragment.z(R.string.no_internet_toast_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    h.i activity = fragment.t();
                    // If the host is null or not a StickersActivity, a tap on a cached sticker
                    // does nothing.
                    if (activity != null && (activity instanceof StickersActivity)) {
                        ((StickersActivity) activity).finishWithSticker(Uri.fromFile(stickerFile));
                    }
                }
                break;
            }
        }
    }

    // Always uses action 1; the int argument is ignored.
    public ActionClickListener(DownloadedMemesAdapter target, DownloadedMeme payload, int position) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }
}
