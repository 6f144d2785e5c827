// Stand-in for the social SDK's WeChat entry handler (the SDK cannot be had): it hands what WeChat sends to the app's
// entry activity to the WeChat open SDK, with WXResponseHandler as the receiver.
package app.auth.callback.impl

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXLoginHandler {
    lateinit var api: IWXAPI

    fun onCreate(activity: Activity) {
        api = WXAPIFactory.createWXAPI(activity, null)
        api.handleIntent(activity.intent, WXResponseHandler())
    }
}
