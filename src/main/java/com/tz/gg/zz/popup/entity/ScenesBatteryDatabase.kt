/*
 * Defines a Room database that exposes an ItemDao. getDatabase builds it on first use and caches
 * it in INSTANCE. A registered step moves the schema from version 1 to 2 by running three SQL
 * statements.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.item.dao.ItemDao
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getSceneDao(): ItemDao

    companion object {

        /**
         * Room runs these three statements in order when it opens a version 1 database as version
         * 2. Each statement's text is produced by a decoder at run time.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 203))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 227))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 69))
            }
        }

        var INSTANCE: ScenesBatteryDatabase? = null

        init {
            ByteStringDecoder.decode(byteArrayOf(), 187)
        }

        fun getDatabase(context: Context): ScenesBatteryDatabase {
            val tempInstance = INSTANCE
            // Returns the cached instance when one is set. Otherwise it builds the database with
            // the migration registered, stores it in INSTANCE for later calls, and returns it.
            return tempInstance ?: Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 38)
            ).addMigrations(MIGRATION_1_2).build().also { INSTANCE = it }
        }
    }
}
