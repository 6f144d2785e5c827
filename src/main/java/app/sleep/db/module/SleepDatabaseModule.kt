/*
 * Loads the stored sleep record as a Single, reading a string from KvLite and mapping it into a
 * SleepDataBase.
 */
package app.sleep.db.module

import io.reactivex.rxjava3.core.Single
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.sleep.db.entity.SleepDataBase

class SleepDatabaseModule {
    fun provideDatabase(): Single<SleepDataBase> {
        val key = "sleep:sign:in:db"
        return KvLite.getInstance()
            .rxDelegate.getString(key)
            .map(CacheEntryParser(key, SleepDataBase::class.java))
    }
}
