/*
 * A coroutine body that saves a file under a given name through AppHelpers.downloadFile and yields
 * the resulting Uri. invoke builds a fresh copy through create and runs invokeSuspend directly,
 * returning its value.
 */
package app.memes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import java.io.File;

public final class FileUriLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Uri>, Object> {
    public final String name;
    public final File file;

    public FileUriLoader(String name, File file, Continuation completion) {
        super(2, completion);
        this.name = name;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new FileUriLoader(name, file, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Uri> completion) {
        return ((FileUriLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any file work.
        ResultKt.throwOnFailure(result);
        Uri uri;
        // Any exception from the download is printed and turned into a null Uri, so callers must
        // handle null rather than catch.
        try {
            uri = util.AppHelpers.downloadFile(file, this.name);
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        return uri;
    }
}
