/*
 * Turns a cached JSON string into a Timestamped subtype of the given runtime Type with the app
 * component's Gson, as an RxJava Function for mapping stored strings to objects. A parsed entry
 * whose timestamp falls on a different day is refreshed in place before it is returned. Null or
 * empty input and any thrown exception give null after logging.
 */
package app.cache.json

import io.reactivex.rxjava3.functions.Function
import app.animation.fly.DateUtils
import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import app.support.codec.ByteStringDecoder
import codec.text.StringDecoder
import java.lang.reflect.Type

/**
 * 缓存实体：负责把 String(JSON) -> T(Timestamped 子类)，
 * 并在跨日时刷新时间戳。
 */
internal class CacheEntryParser<T : Timestamped?>(
    private val key:String,
    private val valueType: Type,
) : Function<String?, T?> {
    override fun apply(s: String?): T? {
        var cacheEntity: T? = null
        try {
            if (s.isNullOrEmpty()) {
                Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 232))
                    .error(StringDecoder.decode(byteArrayOf(), 152) + key + ByteStringDecoder.decode(byteArrayOf(), 135))
                return null
            }
            val app = AppComponentHolder.baseAppComponent
            // valueType carries the full generic type, so Gson builds the concrete subclass; a
            // JSON null literal yields null here.
            val parserDo : T? = app.super_Gson().fromJson<T>(s, valueType)
            cacheEntity = parserDo

            // 跨日：刷新时间戳
            if (DateUtils.isDifferentDay(parserDo?.timestamp) && parserDo != null) {
                parserDo.refresh()
            }

            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 232))
                .info("${ByteStringDecoder.decode(byteArrayOf(), 151)}${parserDo?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf(), 180)}${StringDecoder.decode(byteArrayOf(), 65)}${parserDo?.timestamp}")
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 232))
                .debug(StringDecoder.decode(byteArrayOf(), 4) + parserDo?.toString())
        } catch (ioException: Exception) {
            // If parsing throws, cacheEntity is still null; if only the later logging throws, the
            // parsed entry is still returned.
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 232))
                .error(ByteStringDecoder.decode(byteArrayOf(), 133) + ioException.message)
        }
        return cacheEntity
    }
}
