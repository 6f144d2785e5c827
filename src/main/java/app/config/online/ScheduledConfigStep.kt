/*
 * Suspends until the current time is written under updateTimeKey.
 */
package app.config.online

import app.repo.kv.lite.KvLite
import kotlinx.coroutines.rx3.await

class ScheduledConfigStep {
  suspend fun run() {
    // 存储更新时间
    KvLite.store().putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis()).await()
  }
}
