package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.dao.SearchService
import app.base.core.common.di.holder.AppComponentHolder

/**
 * The junk-path database of the cleaning scan ([app.junk.store.DatabaseHolder]); its DAO is the junk-path
 * search ([app.ad.dao.AdRecordDao]). Its name, tables and query are hidden text, so Room's implementation of it
 * (JunkDatabase_Impl, from that schema) is not in the tree and [create] stops there.
 */
abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDao(): SearchService

    companion object {
        @Volatile
        var instance: JunkDatabase? = null

        fun create() {
            instance = Room.inMemoryDatabaseBuilder(AppComponentHolder.baseAppComponent.application(), JunkDatabase::class.java).build()
        }
    }
}
