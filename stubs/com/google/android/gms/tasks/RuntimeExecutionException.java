package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks library's RuntimeExecutionException: wraps the failure of a task whose
 * result was read.
 */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
