package app.sleep.data

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o0O00Ooo_2
import app.cache.json.CacheEntryParser
import app.ui.countdown.model.TimeItemList
import com.stringguard.runtime.codec.text.StringVault
import app.repo.kv.lite.KvLite
import common.text.StringDecoder

class SleepRecordHistory {

    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    fun loadSleepRecords(): o0O00Ooo_2<TimeItemList> {
        val k = StringVault.decode(byteArrayOf(), 115)
        return KvLite.getInstance()
            .get(k)
            .o000OO(CacheEntryParser(k, TimeItemList::class.java))
    }

}
