package app.auth.model

import com.google.gson.annotations.SerializedName as oOoo00Oo

/**
 * @param expiresIn access_token接口调用凭证超时时间
 * @param refreshToken 用户刷新access_token
 * @param openId 授权用户唯一标识
 * @property headImgUrl 用户头像
 * @param city 城市
 **/
data class UserProfile(
    @oOoo00Oo("access_token")
    var accessToken: String? = "",

    @oOoo00Oo("expires_in")
    var expiresIn: Int? = 0,

    @oOoo00Oo("refresh_token")
    var refreshToken: String? = "",

    @oOoo00Oo("openid")
    var openId: String? = "",

    @oOoo00Oo("scope")
    var scope: String? = "",

    @oOoo00Oo("unionid")
    var unionId: String? = "",

    @oOoo00Oo("nickname")
    var nickname: String? = "",

    @oOoo00Oo("sex")
    var sex: Int? = 1,

    @oOoo00Oo("headimgurl")
    var headImgUrl: String? = "",

    @oOoo00Oo("province")
    var province: String? = "",

    @oOoo00Oo("city")
    var city: String? = "",

    @oOoo00Oo("country")
    var country: String? = "",

    @oOoo00Oo("createdTime")
    var createdTime: Long = 0,

    @oOoo00Oo("updateTime")
    var updateTime: Long = 0,
) : BaseResponse()
