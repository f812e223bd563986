package B0;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.room.CoroutinesRoom under its short name: c runs a query callable off the
 * main thread, outside a transaction, and resumes the caller with its result.
 */
public final class h_2 {

    private h_2() {
    }

    public static Object c(RoomDatabase db, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }
}
