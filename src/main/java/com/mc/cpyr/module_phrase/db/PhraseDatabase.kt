package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.cache.dao.RecordDao
import app.base.core.common.di.holder.AppComponentHolder
import app.security.strings.codec.bytes.ByteStringDecoder
import support.util.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): RecordDao

    companion object {
        val databaseLazy by lazy {
            StringDecoder.databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                PhraseDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 94)
            ).apply {
                // Builder options are written straight to the builder's fields.
                o000o00o = ByteStringDecoder.decode(byteArrayOf(), 168)
                O000OOO0 = true
                oOoo00Oo()
            }.build()
        }

        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 21)
        }
    }
}
