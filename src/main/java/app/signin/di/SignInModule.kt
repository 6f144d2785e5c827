/*
 * Loads a DateGroup by reading one string from KvLite's Rx delegate and parsing it with
 * CacheEntryParser.
 */
package app.signin.di

import io.reactivex.rxjava3.core.Single
import app.cache.json.CacheEntryParser
import app.date.model.DateGroup
import app.repo.kv.lite.KvLite
import app.text.decode.core.impl.StringDecoder

class SignInModule {
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 227)
        }
    }
    
    fun observeState(): Single<DateGroup> {
        val key = StringDecoder.decode(byteArrayOf(), 253)
        // The same decoded key is both looked up and handed to the parser.
        return KvLite.instance.getRxDelegate()
            .getString(key)
            .map(CacheEntryParser(key, DateGroup::class.java))
    }
}
