/*
 * Runs a page load as two nested coroutines of the same subclass. The launched instance (onIo
 * false) calls withContext on IO with copy(true, null); withContext invokes that copy, whose
 * create makes another IO copy, and that copy's invokeSuspend hands every step to the subclass.
 * When the IO side returns the list, the outer instance resumes at label 1 and passes the list to
 * MemePageViewModel.show.
 */
package app.memes.data;

import app.memes.Meme;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base of the page loads. A load's steps (the stored sort order, then the repository's network and
 * database calls) run on the IO dispatcher; the list they give is then shown by the view model on
 * the dispatcher the load was launched with.
 */
public abstract class MemesLoad extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fetched once; step results are compared with it by identity to detect a suspension.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final MemePageViewModel viewModel;
    /** True for the copy that runs the steps on the IO dispatcher. */
    public final boolean onIo;
    /**
     * In the outer instance, 0 means the IO work has not started and 1 means its list is the
     * result; in the IO copy it is the subclass's step number.
     */
    public int label;
    public Meme sort;

    MemesLoad(MemePageViewModel viewModel, boolean onIo, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onIo = onIo;
    }

    abstract MemesLoad copy(boolean onIo, Continuation completion);

    /**
     * The steps, from label 0: each returns COROUTINE_SUSPENDED or goes on with the result of the
     * one before; the last returns the list to show.
     */
    abstract Object step(Object result);

    /** Step 0 of every load: the stored sort order. */
    final Object readSort() {
        // first takes the first value of the preferences flow, suspending this coroutine if it has
        // to wait; step casts that value to Meme.
        return FlowKt.first(viewModel.preferences.preferences, this);
    }

    final boolean online() {
        return util.AppHelpers.isNetworkConnected(viewModel.application);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(onIo, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((MemesLoad) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (onIo) {
            return step(result);
        }
        if (label == 0) {
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), copy(true, null), this);
            if (result == SUSPENDED) {
                return result;
            }
        }
        viewModel.show((List) result);
        return Unit.INSTANCE;
    }
}
