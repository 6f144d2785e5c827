package app.storage.cache.disk.rx.store

import app.common.framework.core.storage.db.KvDao
import app.common.framework.core.storage.db.KvDatabase

/** The rx disk cache: the framework's key-value store. */
object CacheStore {
    fun getDefault(): KvDao = KvDatabase.instance.kvDao()
}
