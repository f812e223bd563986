package app.room

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Stand-in for androidx.room.CoroutinesRoom.execute without the inTransaction argument (always
 * outside a transaction). It is Kotlin because its Kotlin callers call it as a suspend function,
 * which a Java method cannot be.
 */
object RoomExecutor {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)
}
