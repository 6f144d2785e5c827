/*
 * Room database exposing one DAO, built lazily on the first read of databaseLazy from the
 * application context with a decoded file name. It is prepopulated from a packaged asset, allows
 * queries on the main thread, and drops and recreates its tables when a schema change has no
 * migration.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.cache.dao.RecordDao
import app.base.core.common.di.holder.AppComponentHolder
import app.security.strings.codec.bytes.ByteStringDecoder
import support.util.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): RecordDao

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still build a single
         * instance.
         */
        val databaseLazy by lazy {
            androidx.room.Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                PhraseDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 94)
            ).apply {
                // Builder options are written straight to the builder's fields.
                createFromAsset(ByteStringDecoder.decode(byteArrayOf(), 168))
                allowMainThreadQueries()
                fallbackToDestructiveMigration()
            }.build()
        }

        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 21)
        }
    }
}
