/*
 * Wraps one private SharedPreferences file and its editor, both created lazily on first use.
 * Writes pick a put method by the value's runtime type and commit at once.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import app.text.codec.ByteStringDecoder

/**
 * SharedPreferences 存储工具类
 */
object PrefsStore {

    private val prefsLazy = lazy {
        AppContext.application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 19), Context.MODE_PRIVATE)
    }

    /**
     * A single editor is reused for all writes.
     */
    private val editorLazy = lazy {
        prefsLazy.value.edit()
    }

    val instance: PrefsStore
        get() = this

    val prefs: SharedPreferences
        get() = prefsLazy.value

    val editor: SharedPreferences.Editor
        get() = editorLazy.value

    fun getString2(s: String, d: String = ""): String {
        // Gives the default when the stored value is null.
        return prefs.getString(s, d) ?: d
    }

    fun <T> put(key: String, value: T) {
        // Types other than these five are ignored, though commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // The synchronous commit's boolean result is ignored.
        editor.commit()
    }

    fun putString(key: String, value: String) = put(key, value)

    operator fun <T> set(key: String, value: T) = put(key, value)
}
