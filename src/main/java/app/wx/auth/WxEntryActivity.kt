/*
 * Entry activity for WX responses. It shows no UI: onCreate hands the activity to a WXLoginHandler
 * and finishes at once. onNewIntent passes each new intent to the handler's api with a fresh
 * WXResponseHandler.
 */
package app.wx.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.auth.callback.impl.WXLoginHandler
import app.auth.callback.impl.WXResponseHandler

abstract class WxEntryActivity : Activity() {

    @JvmField
    val handler: WXLoginHandler = WXLoginHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.onCreate(this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handler.api.handleIntent(intent, WXResponseHandler())
    }
}
