/*
 * Reads and writes booleans, longs and strings in the private "PrefStore" preferences, which are
 * opened from the app context on first use. put stores null and text as they are, and other
 * objects as Gson JSON.
 */
package app.repo.kv.lite

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder

/**
 * Small values kept in the app's shared preferences; objects are kept as Gson JSON.
 */
object PrefStore {

    val instance: PrefStore
        get() = this

    /**
     * Opened lazily, so the app component is needed only at first access.
     */
    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("PrefStore", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun put(key: String, value: Any?) {
        // Example: a StringBuilder is stored by toString and a data object by toJson. A null value
        // writes a null string, which SharedPreferences treats as removing the key.
        val text = if (value == null || value is CharSequence) value?.toString() else AppComponentHolder.baseAppComponent.gson().toJson(value)
        prefs.edit().putString(key, text).apply()
    }
}
