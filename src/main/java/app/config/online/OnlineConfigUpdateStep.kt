/*
 * Logs the response status, stores the current time under respAtKey and waits for that write, then
 * records the status.
 */
package app.config.online

import app.repo.kv.lite.KvLite
import kotlinx.coroutines.rx3.await
import protect.text.ByteStringDecoder

class OnlineConfigUpdateStep(
  private val source: ApiResponse<*>
) {
  suspend fun run() {
    OnlineConfig.logger().log(ByteStringDecoder.decode(byteArrayOf(), 236) + source.status + ")")
    val currentTimeMillis = System.currentTimeMillis()
    // 同步响应时间
    KvLite.store().putLong(OnlinePersistence.respAtKey, currentTimeMillis).await()
    // 同步响应状态码
    OnlinePersistence.setRespStatus(source.status)
  }
}
