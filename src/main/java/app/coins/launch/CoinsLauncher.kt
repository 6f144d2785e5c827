/*
 * Gives the coins feature a single entry point. launchCoins sends an in-process broadcast whose
 * action string is decoded at call time. Only receivers registered with LocalBroadcastManager in
 * the same process get it. The broadcast is sent through the context supplied by the base app
 * component, not the Context argument, which the method ignores. The object's initializer runs
 * once, on first access, before the first launchCoins call.
 */
package app.coins.launch

import android.content.Context
import android.content.Intent
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.codec.strings.StringCodec
import o0O00o00.oO0o0o.oOOo0OO
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object CoinsLauncher {
    // Decoder calls whose results are not used.
    init {
        oOOo0OO.ooO0Oo(byteArrayOf(), 227)
        oOOo0OO.ooO0Oo(byteArrayOf(), 86)
        oOOo0OO.ooO0Oo(byteArrayOf(), 14)
        StringCodec.decode(byteArrayOf(), 244)
        StringCodec.decode(byteArrayOf(), 117)
        StringCodec.decode(byteArrayOf(), 120)
        StringCodec.decode(byteArrayOf(), 130)
        oOOo0OO.ooO0Oo(byteArrayOf(), 88)
        oOOo0OO.ooO0Oo(byteArrayOf(), 71)
        StringCodec.decode(byteArrayOf(), 46)
        oOOo0OO.ooO0Oo(byteArrayOf(), 237)
        StringCodec.decode(byteArrayOf(), 245)
        StringCodec.decode(byteArrayOf(), 165)
        StringCodec.decode(byteArrayOf(), 135)
        StringCodec.decode(byteArrayOf(), 39)
        StringCodec.decode(byteArrayOf(), 9)
        StringCodec.decode(byteArrayOf(), 106)
        StringCodec.decode(byteArrayOf(), 8)
        oOOo0OO.ooO0Oo(byteArrayOf(), 2)
        oOOo0OO.ooO0Oo(byteArrayOf(), 241)
        StringCodec.decode(byteArrayOf(), 212)
        StringCodec.decode(byteArrayOf(), 115)
        StringCodec.decode(byteArrayOf(), 165)
        StringCodec.decode(byteArrayOf(), 120)
        oOOo0OO.ooO0Oo(byteArrayOf(), 82)
        StringCodec.decode(byteArrayOf(), 57)
        StringCodec.decode(byteArrayOf(), 117)
        StringCodec.decode(byteArrayOf(), 60)
        oOOo0OO.ooO0Oo(byteArrayOf(), 81)
        StringCodec.decode(byteArrayOf(), 6)
    }

    fun launchCoins(context: Context) {
        // Relies on AppComponentHolder already holding its component, because the broadcast
        // manager is looked up from that component's context.
        val appComponent: BaseAppComponent = AppComponentHolder.baseAppComponent
        LocalBroadcastManager.getInstance(appComponent.provideContext()).sendBroadcast(
            Intent(StringCodec.decode(byteArrayOf(), 189))
        )
    }
}
