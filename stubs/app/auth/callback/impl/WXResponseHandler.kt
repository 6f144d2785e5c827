// Stand-in for the social SDK's receiver of WeChat's answers (the SDK cannot be had). The sign-in stand-in
// (com.vimedia.social.SocialManager) answers every sign-in as WeChat not available, so no sign-in waits for an answer.
package app.auth.callback.impl

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXResponseHandler : IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) = Unit

    override fun onResp(resp: BaseResp?) = Unit
}
