/*
 * Increments the counter stored under ScopeKey.key, restarting it at one when skipWait is true.
 */
package app.async.callbacks

import kotlinx.coroutines.rx3.await
import app.repo.kv.lite.KvLite

internal suspend fun pollingCoroutine(skipWait: Boolean) {
    val counter = if (skipWait) 0
    else KvLite.getInstance().readInt(ScopeKey.key, 0).await()
    KvLite.getInstance().writeInt(ScopeKey.key, counter + 1).await()
}
