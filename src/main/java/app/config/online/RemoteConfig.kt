package app.config.online

import app.ads.sdk.payload.AdCodeIds
import app.ads.sdk.payload.AdListConfig
import app.ads.sdk.payload.AdSdkConfig
import app.ads.sdk.payload.ChannelParams
import app.ads.sdk.payload.FeedConfig
import app.ads.sdk.payload.LookupName
import app.ads.sdk.payload.TabsConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 远程配置
 */
class RemoteConfig {
    /**
     * 广告的配置
     */
    @SerializedName("msgCfg")
    var msgCfg: AdSdkConfig? = null

    /**
     * 通道参数
     */
    @LookupName("a")
    var channelParams: ChannelParams? = null

    /**
     * 图文流的配置
     */
    @LookupName("b")
    var feedConfig: FeedConfig? = null

    /**
     * 视频流的配置
     */
    @LookupName("c")
    var tabsConfig: TabsConfig? = null

    /**
     * 广告平台的配置
     */
    @LookupName("d")
    var adListConfig: AdListConfig? = null

    /**
     * 动态参数
     */
    @SerializedName("params")
    var params: Map<String, String>? = null

    /**
     * 中奖通知的消息
     */
    @SerializedName("winMsg")
    var winMsg: List<WinMsg>? = null

    @SerializedName("novCfg")
    var novCfg: AdCodeIds? = null


    fun hasAnyConfig(): Boolean {
        return feedConfig != null || tabsConfig != null || params != null || channelParams != null
    }

    fun values(): Map<String, String>? = params

    fun isValid(): Boolean = hasAnyConfig()

    /** The fragment ad's slot (`app.ads.fragment.load.FragmentAdLoader`): no key of the config is known to hold it. */
    fun fragmentSlot(): app.ads.core.common.config.model.SlotConfig? = null

    /** The same slot under the name that `app.ad.cleanup.AdsStartupManager` reads it by. */
    fun placement() = fragmentSlot()

    /** The config as JSON, for the debug log. */
    val payload: String
        get() = com.google.gson.Gson().toJson(this)

    /** The ad SDK's config ([msgCfg]), as RouteNavigator reads it from AdSdkManager's session. */
    fun adSdkConfig(): AdSdkConfig? = msgCfg



}
