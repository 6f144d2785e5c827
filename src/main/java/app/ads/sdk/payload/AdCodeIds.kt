package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName

// 中文类名：广告代码ID配置（归属：app.ads.sdk）
class AdCodeIds {
    /** 插屏广告代码ID */
    @SerializedName("interstitialCodeId") private var interstitialCodeId = ""

    /** 启动页广告代码ID */
    @SerializedName("preAdCodeId") private var preAdCodeId = ""

    /** 激励视频广告代码ID */
    @SerializedName("excitingAdCodeId") private var excitingAdCodeId = ""

    /** 横幅广告代码ID */
    @SerializedName("bannerCodeId") private var bannerCodeId = ""

    /** 最小广告代码ID */
    @SerializedName("minAdCodeId") private var minAdCodeId = ""

    /** SDK应用ID */
    @SerializedName("sdkAppid") private var sdkAppid = ""
}
