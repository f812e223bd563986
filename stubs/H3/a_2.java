package H3;

import android.app.Activity;
import android.content.Context;

import permission.PermissionHelper;
import tasks.AllTasksListener;
import tasks.Task;
import tasks.TaskUtils;

/**
 * Stand-in for three library helpers under one short name: the permissions helper (x = hasPermissions,
 * G = requestPermissions, D = onRequestPermissionsResult, which tells a B6.c_2 / GrantListener
 * receiver) and two Tasks helpers (q = forException, as the in-app review flow uses it when no
 * review service is present; L = whenAll).
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean x(Context context, String... permissions) {
        return PermissionHelper.hasAll(context, permissions);
    }

    public static void G(Activity activity, String rationale, int requestCode, String... permissions) {
        PermissionHelper.request(activity, rationale, requestCode, permissions);
    }

    public static void D(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        PermissionHelper.dispatchResult(requestCode, permissions, grantResults, receiver);
    }

    public static Task q(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    public static Task L(T2.o_2... tasks) {
        Task all = new Task();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AllTasksListener listener = new AllTasksListener(tasks.length, all);
        for (T2.o_2 each : tasks) {
            Task task = (Task) each;
            task.addOnSuccessListener(TaskUtils.executor, listener);
            task.addOnFailureListener(TaskUtils.executor, listener);
            task.addOnCanceledListener(TaskUtils.executor, listener);
        }
        return all;
    }
}
