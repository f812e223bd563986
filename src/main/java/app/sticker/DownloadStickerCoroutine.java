/*
 * Downloads one sticker and delivers it, suspending once. k runs first with label 0 and starts
 * CachedUriLoader on the IO dispatcher; when that finishes it resumes with label 1 and the Uri and
 * passes the Uri to finishWithSticker. c copies the fragment and sticker into a fresh instance,
 * and g runs it.
 */
package app.sticker;

import com.valmenix.maker.activities.StickersActivity;

import android.app.Activity;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import models.StickerPack;

/**
 * Downloads a tapped server sticker into the sticker cache off the main thread (CachedUriLoader),
 * then returns its Uri from StickersActivity; a failed download (null Uri) ends it as cancelled.
 */
public final class DownloadStickerCoroutine extends L5.h_2 implements R5.p_2 {
    public final StickerListFragment fragment;
    public final StickerPack sticker;
    /**
     * 0 before the download and 1 after it has been started; a resume at 1 skips the download.
     */
    public int label;

    public DownloadStickerCoroutine(StickerListFragment fragment, StickerPack sticker, J5.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.sticker = sticker;
    }

    @Override
    public final J5.d_2 c(J5.d_2 continuation, Object value) {
        return new DownloadStickerCoroutine(fragment, sticker, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((DownloadStickerCoroutine) c(J5.d_2.of((kotlin.coroutines.Continuation) continuation), scope)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new CachedUriLoader(fragment, sticker, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        Activity activity = fragment.t();
        // The Uri is delivered only when t() returns a StickersActivity; otherwise the result is
        // dropped without notice.
        if (activity instanceof StickersActivity) {
            ((StickersActivity) activity).finishWithSticker((Uri) result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
