package app.sleep.db.module

import io.reactivex.rxjava3.core.Single as o0O00Ooo_2
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.sleep.db.entity.SleepDataBase

class SleepDatabaseModule {
    fun provideDatabase(): o0O00Ooo_2<SleepDataBase> {
        val key = "sleep:sign:in:db"
        return KvLite.getInstance()
            .rxDelegate.getString(key)
            .map(CacheEntryParser(key, SleepDataBase::class.java))
    }
}
