/*
 * Holds one app-wide SharedPreferences, opened with mode 0 (private) from the app component's
 * context on first use, and writes strings to it.
 */
package app.login.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import o0O00o00.oO0o0o.oOOo0OO
import app.base.core.common.di.holder.AppComponentHolder

@SuppressLint("StaticFieldLeak")
object PrefsStore {
    lateinit var prefs : SharedPreferences

    init {
        prefs = AppComponentHolder.baseAppComponent.context().getSharedPreferences(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(),
            0xed),0)
        oOOo0OO.ooO0Oo(byteArrayOf(), 0x49)
    }

    fun saveString(key: String, value: String) {
        prefs.edit().apply {
            putString(key, value)
            // commit writes synchronously and blocks the calling thread, and its boolean result is
            // ignored here.
            commit()
        }
    }

}
