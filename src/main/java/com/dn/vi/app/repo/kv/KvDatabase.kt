package com.dn.vi.app.repo.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import app.repo.kv.lite.KvDao
import app.repo.kv.lite.KvEntity

/** KvLite's database ("lite-db"): the one table of [KvEntity]. */
@Database(entities = [KvEntity::class], version = 1, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun dao(): KvDao
}
