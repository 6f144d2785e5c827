package app.cache.json

/**
 * 基础缓存对象 —— 作为 KvLite 存储的统一模型。
 *
 * 任何需要经过 [CacheStore] 持久化的对象，都应继承本类，以便自动记录写入时间。
 *
 * 功能说明：
 * - 构造时自动写入 [timestamp]；
 * - 可通过 [refresh] 刷新时间（由 [CacheStore.put] 与 [CacheEntryParser] 在跨日时调用）；
 * - 与 [DateUtils.isDifferentDay] 配合，可判断缓存是否跨日；
 *
 * @property timestamp 上次写入/刷新的时间戳（毫秒）。
 * @see CacheStore
 */
open class Timestamped(
    @JvmField var timestamp : Long = System.currentTimeMillis()
)
{
    open fun refresh() { timestamp = System.currentTimeMillis() }
}
