/*
 * Sends an in-process broadcast through LocalBroadcastManager, using the context of the app
 * component kept in AppComponentHolder. The object's init block runs a fixed sequence of
 * getInstance and ooO0Oo calls the first time IntentLauncher is accessed. Each call takes an empty
 * byte array and an integer. On that first use they finish before startMainActivity's body runs.
 * The broadcast's action string is also produced by getInstance, with the same kind of arguments.
 */
package app.feature.core.common.navigation

import android.content.Intent
import app.base.core.common.di.component.BaseAppComponent as AppComponent
import app.base.core.common.di.holder.AppComponentHolder
import o0O00o00.oO0o0o.oOOo0OO
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object IntentLauncher {
    /**
     * These calls run once per process, in the order written, and their results are stored in no
     * field.
     */
    init {
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 27)
        oOOo0OO.ooO0Oo(byteArrayOf(), 104)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 27)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 102)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 245)
        oOOo0OO.ooO0Oo(byteArrayOf(), 121)
        oOOo0OO.ooO0Oo(byteArrayOf(), 158)
        oOOo0OO.ooO0Oo(byteArrayOf(), 104)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 59)
        oOOo0OO.ooO0Oo(byteArrayOf(), 83)
        oOOo0OO.ooO0Oo(byteArrayOf(), 146)
        oOOo0OO.ooO0Oo(byteArrayOf(), 183)
        oOOo0OO.ooO0Oo(byteArrayOf(), 113)
        oOOo0OO.ooO0Oo(byteArrayOf(), 52)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 31)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 12)
        oOOo0OO.ooO0Oo(byteArrayOf(), 140)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 155)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 202)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 209)
        oOOo0OO.ooO0Oo(byteArrayOf(), 9)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 37)
        oOOo0OO.ooO0Oo(byteArrayOf(), 31)
        oOOo0OO.ooO0Oo(byteArrayOf(), 189)
        oOOo0OO.ooO0Oo(byteArrayOf(), 30)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 46)
        oOOo0OO.ooO0Oo(byteArrayOf(), 96)
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 63)
        oOOo0OO.ooO0Oo(byteArrayOf(), 237)
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this same process can receive the
     * intent, and sendBroadcast returns without waiting for them to handle it.
     */
    fun startMainActivity() {
        // The component is read from AppComponentHolder on every call rather than cached here.
        val activity: AppComponent = AppComponentHolder.baseAppComponent
        val activityManager = LocalBroadcastManager.getInstance(activity.context)
        // The action comes from getInstance with the integer 139, and a receiver must filter on
        // that same action to be matched.
        val intent = Intent(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.getInstance(byteArrayOf(), 139))
        activityManager.sendBroadcast(intent)
    }
}
