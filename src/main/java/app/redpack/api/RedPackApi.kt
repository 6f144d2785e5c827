/*
 * Declares the red pack server endpoints as Retrofit POST calls, each sending its whole payload as
 * a single value query parameter and parsing the reply with Gson into a response wrapper. All but
 * sendMsg are suspend functions called from coroutines; sendMsg returns an RxJava Observable that
 * makes the request when subscribed.
 */
package app.redpack.api

import io.reactivex.rxjava3.core.Observable

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import retrofit2.http.POST
import retrofit2.http.Query

interface RedPackApi {

    //获取群聊
    @POST("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") str: String): GroupChatResponseWrap

    //快速领奖
    @POST("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@Query("value") str: String): QuickAwardResponseWrap

    //获取用户信息
    @POST("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") str: String): UserEntityResponseWrap

    //获取钱包信息
    @POST("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") str: String): WalletResponseWrap

    //微信授权绑定
    @POST("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") str: String): BindWxResponseWrap

    //游客登录
    @POST("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") str: String): UserEntityResponseWrap

    //发送消息
    @POST("redPackMsg/v1/send_msg")
    fun sendMsg(@Query("value") str: String): Observable<GroupMsgResponseWrap>

    //提现
    @POST("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") str: String): WithdrawResponseWrap

    //微信登录
    @POST("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") str: String): UserEntityResponseWrap
}
