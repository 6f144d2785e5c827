/*
 * Holds an ad list and a title that Gson fills from the short keys q1 and r1; the setters are
 * private, so callers can only read them.
 */
package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName
import app.ads.sdk.payload.ReportPayload as AwardInfo

// 中文类名：广告列表配置（归属：app.ads.sdk）
class AdListConfig {
    /** 广告列表；可能为 null */
    @SerializedName("q1") var adList: List<AwardInfo>? = null
        private set

    /** 标题信息 */
    @SerializedName("r1") var title: String = ""
        private set

    /** 是否含可用广告列表（非 null 且非空） */
    fun hasAdList(): Boolean = !adList.isNullOrEmpty()
}
