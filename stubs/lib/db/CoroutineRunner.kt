// Stand-in for room-ktx's CoroutinesRoom (not served at Room 2.3.0), under the name the DAOs call it by:
// runs a DAO's callable off the caller's thread, on the database's query or transaction executor.
package lib.db

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object CoroutineRunner {

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
        if (db.isOpen && db.inTransaction()) return callable.call()
        val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
        return withContext(executor.asCoroutineDispatcher()) { callable.call() }
    }

    @JvmStatic
    suspend fun <R> executeCancellable(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R>
    ): R {
        if (db.isOpen && db.inTransaction()) return callable.call()
        val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            executor.execute {
                try {
                    cont.resumeWith(Result.success(callable.call()))
                } catch (e: Throwable) {
                    cont.resumeWith(Result.failure(e))
                }
            }
        }
    }
}
