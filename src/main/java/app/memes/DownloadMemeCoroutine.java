/*
 * Downloads a meme's image on the IO dispatcher with FileUriLoader. When it resumes, it either
 * shows a failure toast or passes the meme and the Uri to the fragment's returnMemeUri. It is a
 * two-state coroutine: create makes a fresh copy per launch, invoke starts that copy, and
 * invokeSuspend runs first with label 0 and again with label 1 once the download finishes.
 */
package app.memes;

import android.net.Uri;
import android.widget.Toast;

import com.valmenix.maker.R;

import java.io.File;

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

/**
 * Coroutine body that downloads a meme's image into its cache file (on the IO dispatcher), then
 * hands the file to the page, which opens or returns it.
 */
public final class DownloadMemeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesBaseFragment fragment;
    public final File file;
    public final DownloadedMeme meme;
    /**
     * 0 before the download starts, 1 once it has been launched; a resumed call skips straight to
     * handling the Uri.
     */
    public int label;

    public DownloadMemeCoroutine(MemesBaseFragment fragment, File file, DownloadedMeme meme, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.file = file;
        this.meme = meme;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadMemeCoroutine(fragment, file, meme, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DownloadMemeCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new FileUriLoader(meme.url, file, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Here result is either the value withContext returned at once or the one passed in on
        // resume; a null Uri means the download failed.
        Uri uri = (Uri) result;
        if (uri == null) {
            Toast.makeText(fragment.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        } else {
            fragment.returnMemeUri(meme, uri);
        }
        return Unit.INSTANCE;
    }
}
