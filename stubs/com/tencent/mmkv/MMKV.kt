// Stand-in for Tencent MMKV (its AAR carries only native code): the called members over SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeBool(key: String): Boolean = decodeBool(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = decodeBool(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = decodeInt(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): MMKV = apply { encode(key, value) }

    /** Writes are committed at once here, so this only reports success. */
    fun commit(): Boolean = true

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        private var context: Context? = null
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            val appContext = context.applicationContext ?: context
            this.context = appContext
            val dir = appContext.filesDir.absolutePath + "/mmkv"
            rootDir = dir
            return dir
        }

        @JvmStatic
        fun getRootDir(): String? = rootDir

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = synchronized(instances) {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            instances.getOrPut(mmapID) { MMKV(ctx.getSharedPreferences(mmapID, Context.MODE_PRIVATE)) }
        }
    }
}
