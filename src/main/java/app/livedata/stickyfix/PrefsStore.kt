/*
 * Holds one process-wide SharedPreferences instance, opened in private mode from the application
 * context, and writes string entries to it.
 */
package app.livedata.stickyfix

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import app.common.text.cipher.strings.StringCipher
import app.base.core.common.di.holder.AppComponentHolder

import obfuscation.text.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {
    var prefs: SharedPreferences = AppComponentHolder.baseAppComponent.context()
        .getSharedPreferences(StringCipher.decode(byteArrayOf(), 217), Context.MODE_PRIVATE)

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 169)
    }

    fun putString(key: String, value: String) {
        // commit writes to disk synchronously on the calling thread, and its success flag is
        // discarded.
        with(prefs.edit()) { putString(key, value).commit() }
    }
}
