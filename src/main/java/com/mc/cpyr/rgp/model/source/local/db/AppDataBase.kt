/*
 * Abstract Room database exposing one DAO accessor, rpgDao, of type SessionApi; its companion runs
 * a decode call when the class loads.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.page.dao.SessionApi
import app.util.text.codec.impl.StringDecoder

abstract class AppDataBase : RoomDatabase() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 42)
        }
        }
    abstract fun rpgDao(): SessionApi
}
