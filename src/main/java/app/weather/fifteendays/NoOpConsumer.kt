/*
 * Accepts a KvRecord and ignores it, for callers that need a consumer.
 */
package app.weather.fifteendays

import app.repo.kv.KvRecord

/**
 * 无用的消费
 */
object NoOpConsumer : (KvRecord) -> Unit {
  override fun invoke(it: KvRecord) {}
}
