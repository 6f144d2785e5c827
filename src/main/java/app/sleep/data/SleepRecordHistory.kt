/*
 * Loads the stored sleep history as a Single. It reads a string by key through KvLite's rx
 * delegate and maps it into a TimeItemList with a CacheEntryParser built for that same key.
 */
package app.sleep.data

import io.reactivex.rxjava3.core.Single
import app.cache.json.CacheEntryParser
import app.ui.countdown.model.TimeItemList
import com.stringguard.runtime.codec.text.StringVault
import app.repo.kv.lite.KvLite
import common.text.StringDecoder

class SleepRecordHistory {

    companion object {
        // Runs once when the class is loaded
        init {
            // The decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    fun loadSleepRecords(): Single<TimeItemList> {
        val k = StringVault.decode(byteArrayOf(), 115)
        return KvLite.getInstance()
            .rxDelegate.getString(k)
            .map(CacheEntryParser(k, TimeItemList::class.java))
    }

}
