/*
 * Shares a meme's image, fetching it first only when its cache file is empty or missing.
 * invokeSuspend runs with label 0 and may suspend while FileUriLoader downloads on the IO
 * dispatcher, then resumes with label 1 holding the loader's Uri. Either way it ends by showing a
 * failure toast or by handing a content Uri to ShareHelper.shareImage.
 */
package app.memes;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valmenix.maker.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import models.DownloadedMeme;

import share.ShareHelper;

/**
 * Coroutine body that shares a meme's image: it is downloaded into its cache file first unless it
 * is there already, then offered through the app's FileProvider.
 */
public final class ShareMemeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesBaseFragment fragment;
    public final DownloadedMeme meme;
    public int label;

    public ShareMemeCoroutine(MemesBaseFragment fragment, DownloadedMeme meme, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.meme = meme;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareMemeCoroutine(fragment, meme, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ShareMemeCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // File.length is 0 both for an absent file and for an empty one, so either triggers a
            // download; any other size is taken as already cached.
            if (meme.file.length() == 0L) {
                result = BuildersKt.withContext(Dispatchers.getIO(), new FileUriLoader(meme.url, meme.file, null), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                result = Uri.fromFile(meme.file);
            }
        }
        Context context = fragment.requireContext();
        if (result == null) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        } else {
            // The shared Uri is always built from meme.file through the FileProvider with
            // authority packageName plus ".provider", not from the loader's result, which only
            // signals success by being non-null.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", meme.file);
            ShareHelper.shareImage(fragment.requireActivity(), uri);
        }
        return Unit.INSTANCE;
    }
}
