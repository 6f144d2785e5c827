package app.cache.json

import io.reactivex.rxjava3.core.Single
import app.animation.fly.DateUtils
import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import app.repo.kv.lite.TurntableView
import app.repo.kv.lite.KvLite
import app.support.codec.ByteStringDecoder
import codec.text.StringDecoder

/**
 * 通用 JSON 缓存写入（基于 [KvLite]）。
 *
 * - 以 **Key** 为桶（Key 相同会覆盖同桶内容）；
 * - 所有缓存对象需继承 [Timestamped]；
 * - 写入前若 timestamp 为跨日，先 refresh 再写入；
 * - 使用 [KvLite.getRxDelegate] 的 `putString(key, json)` 写入。
 *
 * @see KvLite
 * @see Timestamped
 */
object CacheStore
{
    fun logger(): Logger.Printer = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 232))

    /**
     * 将 [value] 序列化为 JSON 并写入 [key]；若时间戳跨日，先刷新再写入。
     *
     * @param key    缓存键；**相同键**的前后缓存会相互覆盖。
     * @param value  需继承自 [Timestamped] 的缓存对象。
     */
    fun<T> put(key: String, value: T) : Single<TurntableView>? {
        val timestamped = value as Timestamped
        if (DateUtils.isDifferentDay(timestamped.timestamp)) {
            logger().info(ByteStringDecoder.decode(byteArrayOf(), 197) + timestamped.javaClass.simpleName + ByteStringDecoder.decode(byteArrayOf(), 167))
            logger().info(StringDecoder.decode(byteArrayOf(), 214) + timestamped.timestamp + ByteStringDecoder.decode(byteArrayOf(), 6) + System.currentTimeMillis() + ByteStringDecoder.decode(byteArrayOf(), 236))
            timestamped.refresh()
        }


        val appComponent = AppComponentHolder.baseAppComponent
        val json: String = appComponent.super_Gson().toJson(value)
        return KvLite.getRxDelegate().putString(key, json)
    }
}
