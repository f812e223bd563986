/*
 * Resolves a local Uri for a sticker pack image as a suspendable task, reusing the file in the
 * fragment's sticker cache directory when it has content and downloading it otherwise. invoke
 * casts the receiver to TaskScope, create builds a fresh copy bound to the given completion, and
 * invokeSuspend does the file work. A failed download yields a null Uri instead of an exception.
 */
package app.sticker;

import android.net.Uri;

import async.Resumable;

import core.UnitValue;

import helpers.ColorFormatter;

import app.functions.TwoArgFunction;

import models.StickerPack;

import suspendable.SuspendTask;

import tasks.TaskScope;

import java.io.File;

public final class CachedUriLoader extends SuspendTask implements TwoArgFunction {
    public final StickerPack sticker;

    public final StickerListFragment fragment;

    public CachedUriLoader(StickerListFragment fragment, StickerPack sticker, Resumable completion) {
        super(2, completion);
        this.fragment = fragment;
        this.sticker = sticker;
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        // The value argument is ignored; the copy carries only the same fragment and sticker.
        return new CachedUriLoader(this.fragment, this.sticker, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        TaskScope scope = (TaskScope) receiver;
        return ((CachedUriLoader) create((Resumable) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri;
        ColorFormatter.throwOnFailure(result);
        // Reading cacheDir creates the downloaded_stickers directory on first use; the file name
        // comes from ColorFormatter.fileNameOf for this sticker.
        File file = new File((File) this.fragment.cacheDir.getValue(), ColorFormatter.fileNameOf(this.sticker));
        // An empty file means no usable cached copy, so download it again
        if (file.length() == 0) {
            // File.length is also 0 for a file that does not exist, so a first-time load takes
            // this branch too; delete clears any zero-length leftover before downloading.
            file.delete();
            try {
                uri = util.AppHelpers.downloadFile(file, this.sticker.imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
                uri = null;
            }
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
