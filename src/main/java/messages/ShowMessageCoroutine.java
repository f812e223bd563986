/*
 * Never suspends: invokeSuspend shows the toast on its first run and returns Unit, so no label is
 * kept. invoke runs a fresh copy made by create for each call. The fragment must still be attached
 * when the body runs, because requireContext throws IllegalStateException otherwise.
 */
package messages;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a short message over a fragment's screen.
 */
public final class ShowMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Fragment fragment;
    public final String message;

    public ShowMessageCoroutine(Fragment fragment, String message, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowMessageCoroutine(fragment, message, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ShowMessageCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Toast needs a thread with a Looper, so the launching scope has to run this on the main
        // thread.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
