package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * @param expiresIn access_token接口调用凭证超时时间
 * @param refreshToken 用户刷新access_token
 * @param openId 授权用户唯一标识
 * @property headImgUrl 用户头像
 * @param city 城市
 **/
data class UserProfile(
    @SerializedName("access_token")
    var accessToken: String? = "",

    @SerializedName("expires_in")
    var expiresIn: Int? = 0,

    @SerializedName("refresh_token")
    var refreshToken: String? = "",

    @SerializedName("openid")
    var openId: String? = "",

    @SerializedName("scope")
    var scope: String? = "",

    @SerializedName("unionid")
    var unionId: String? = "",

    @SerializedName("nickname")
    var nickname: String? = "",

    @SerializedName("sex")
    var sex: Int? = 1,

    @SerializedName("headimgurl")
    var headImgUrl: String? = "",

    @SerializedName("province")
    var province: String? = "",

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("country")
    var country: String? = "",

    @SerializedName("createdTime")
    var createdTime: Long = 0,

    @SerializedName("updateTime")
    var updateTime: Long = 0,
) : BaseResponse()
