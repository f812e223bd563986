/*
 * Shares one callback executor and one Executor2 as static objects.
 */
package tasks;

import callbacks.CallbackExecutor;

public abstract class TaskUtils {

    public static final CallbackExecutor lock = new CallbackExecutor();

    public static final executors.Executor2 executor = new executors.Executor2(3);
}
