/*
 * Handles a freshly fetched session: it traces it, saves it in the key-value store without waiting
 * for the write, and posts it to SessionHolder's cache.
 */
package app.session.api

import app.common.framework.core.storage.db.KvDatabase
import app.common.framework.core.storage.db.trace.DbTrace
import app.config.online.TrackingEvent

import kotlin.jvm.internal.Lambda

import o0O00o00.oO0o0o.oOOo0OO

import io.reactivex.rxjava3.kotlin.subscribeBy

object SessionSaverLambda : Lambda<Unit>(1), (TrackingEvent) -> Unit {
    override fun invoke(p1: TrackingEvent) {
        DbTrace.print(oOOo0OO.ooO0Oo(byteArrayOf(), 95), p1)
        // CheckLambda ignores the save result, and no error handler is given.
        KvDatabase.instance.kvDao()
            .save(oOOo0OO.ooO0Oo(byteArrayOf(), 104), p1)
            .subscribeBy(onSuccess = CheckLambda)
        // The cache changes before the save completes.
        SessionHolder.run {
            synchronized(this) {
                cache.postValue(p1)
            }
        }
    }
}
