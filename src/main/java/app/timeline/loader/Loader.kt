/*
 * Loads a Timeline from the KvLite store as an Rx Single.
 */
package app.timeline.loader

import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.timeline.Timeline
import app.util.codec.ByteStringDecoder
import io.reactivex.rxjava3.core.Single

class Loader {
    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 154)
    }

    fun load(): Single<Timeline> {
        // The same key picks the DAO and is handed to the parser that turns the stored entry into
        // a Timeline.
        val key = ByteStringDecoder.decode(byteArrayOf(), 20)
        return KvLite.instance.rxDelegate
                .getDao(key)
                .getEntry(CacheEntryParser(key, Timeline::class.java))
    }
}
