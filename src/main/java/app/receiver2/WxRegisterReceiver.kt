/*
 * Logs that a broadcast arrived and, when a context is present, reads an app id through
 * AppInfoUtils and registers it with a WXAPI instance from WXAPIFactory.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import o0O00o00.oO0o0o.oOOo0OO
import app.base.util.info.AppInfoUtils
import app.base.log.Logger
import app.secure.text.ByteStringDecoder

/**
 * *
 * 注册到微信广播
 */
class WxRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = Logger.tag(WxRegisterReceiver::class.java.simpleName)
        logger.i(oOOo0OO.ooO0Oo(byteArrayOf(), 97))
        // With a null context only the log line is written and no registration happens.
        context?.let {//注册到微信
            val appId = AppInfoUtils.getString(
                context.applicationContext,
                ByteStringDecoder.decode(byteArrayOf(), 172),
                "",
            )
            WXAPIFactory.createWXAPI(context, appId).run {
                // The same app id is passed both to create the API object and to register it.
                registerApp(appId)
            }
        }
    }
}
