package B4;

import kotlin.jvm.functions.Function1;

import tasks.Task;
import tasks.TaskCompleteListener;

/**
 * Stand-in for the Tasks completion listener that wraps a Kotlin function (kind 20): hands the
 * completed task to it.
 */
public final class k_2 implements TaskCompleteListener {
    public final Object target;

    public k_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        ((Function1) target).invoke(task);
    }
}
