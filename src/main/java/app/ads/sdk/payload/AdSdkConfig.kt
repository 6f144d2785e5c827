/*
 * Holds ad SDK settings that Gson fills from the JSON keys named in @SerializedName. The news-ad
 * numbers are kept as strings, and getters turn them into typed values with fallbacks:
 * newsAdInterval "5" gives 5, while "" or "abc" gives 3. useNewsAd counts as on only when it
 * parses to 1, so "01" is on and " 1" is off. Both type predicates compare sdkType with decoded
 * constants, and isChannelEnabled defers to isAvailable, which only checks that appid is
 * non-empty.
 */
package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName

// 中文类名：广告SDK配置数据（归属：app.ads.sdk）
class AdSdkConfig {
    /** SDK类型 */
    @SerializedName("sdkType") var sdkType = ""

    /** 应用标识 */
    @SerializedName("appid") var appid = ""
        /**
         * The setter is private because Gson writes the field by reflection; outside code can read
         * appid but cannot assign it, and the same holds for the fields below.
         */
        private set

    /** 资源标识码 */
    @SerializedName("code") var code = ""
        private set

    /** 应用密钥 */
    @SerializedName("appkey") var appKey = ""
        private set

    /** 列表消息内容 */
    @SerializedName("list_msg") var listMsg = ""
        private set

    /** s1 内部字段 */
    @SerializedName("s1") var slot1 = ""
        private set

    /** t1 内部字段 */
    @SerializedName("t1") var slot2 = ""
        private set

    /** 视频返回标识 */
    @SerializedName("video_back") var videoBack = ""
        private set

    /** 视频基础标识 */
    @SerializedName("video_base") var videoBase = ""
        private set

    /** 相关消息内容 */
    @SerializedName("related_msg") var relatedMsg = ""
        private set

    /** 是否使用新闻类广告列表样式 "1"=开启 */
    @SerializedName("useNewsAd") private var useNewsAd =
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 255)

    /** 新闻广告开始位置（第几项起首次广告） */
    @SerializedName("newsFirstAd") private var newsFirstAd =
        o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 72)

    /** 新闻广告间隔条数 */
    @SerializedName("newsAdInterval") private var newsAdInterval =
        o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 20)

    /** 新闻样式标题字体大小 */
    @SerializedName("newsFont") private var newsFont =
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 185)

    companion object {
        init {
            // 类加载时执行，结果未使用
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 111)
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 162)
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 163)
        }
    }

    /** 新闻样式标题字体大小（转整数）；非法或空时为 1 */
    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    /** SDK类型是否允许 */
    fun isSdkTypeAllowed(): Boolean = sdkType == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 56)

    /** 新闻类广告起始位置（第几项起首次插入新闻广告），默认 1 */
    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    /** 是否使用新闻类广告列表样式 "1"=开启 */
    fun isUseNewsAd(): Boolean = (useNewsAd.toIntOrNull() ?: 0) == 1

    /** 新闻类广告间隔条目数，默认 3 */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3

    /** Whether the settings name an app (CommentRequestSubscriber hands them on only then). */
    fun isAvailable(): Boolean = appid.isNotEmpty()

    /** Whether the news tabs page lists the ad SDK's content channels (RequestConfigFactory): when the settings name its app. */
    fun isChannelEnabled(): Boolean = isAvailable()

    /** SDK类型是否有效 */
    fun isSdkTypeValid(): Boolean = sdkType == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 17)

    /**
     * The summary lists sdkType, appid and the four raw news strings, each after a decoded label,
     * and ends with ']'; appKey, code and the message fields are left out.
     */
    override fun toString(): String =
        StringBuilder()
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 254)).append(sdkType)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 226)).append(appid)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 145)).append(useNewsAd)
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 69)).append(newsFirstAd)
            .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 178)).append(newsAdInterval)
            .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 32)).append(newsFont)
            .append(']')
            .toString()
}
