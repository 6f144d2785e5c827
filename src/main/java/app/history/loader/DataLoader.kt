package app.history.loader

import io.reactivex.rxjava3.core.Single
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.ui.model.ItemSection
import o0O00o00.oO0o0o.StringDecoder

class DataLoader {

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 213)
        }
    }

    fun load(): Single<ItemSection> {
        val rootKey = StringDecoder.decode(byteArrayOf(), 225)
        return KvLite.instance.rxDelegate.getString(rootKey).map(
            CacheEntryParser(rootKey, ItemSection::class.java))
    }

}
