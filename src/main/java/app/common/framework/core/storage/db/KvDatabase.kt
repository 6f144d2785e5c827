package app.common.framework.core.storage.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.common.di.holder.AppComponentHolder

/** The framework's key-value database (sessions and other small records). */
@Database(entities = [KvEntry::class], version = 1, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao

    companion object {
        val instance: KvDatabase by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), KvDatabase::class.java, "kv-db").build()
        }
    }
}
