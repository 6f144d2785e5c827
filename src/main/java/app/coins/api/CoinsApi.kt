package app.coins.api

import app.ads.config.ApiResponse
import app.ads.config.ClaimResult
import app.ads.config.DailyVideoResponse
import app.ads.config.EventConfig
import app.ads.config.PayoutResponse
import app.ads.config.RewardConfig
import app.ads.config.RewardResponse
import app.ads.config.WithdrawHistory
import o0o0O00.o0oOoo0.o000o00o_2
import o0o0O00.o0oOoo0.o00OO00O_2
import okhttp3.RequestBody

interface CoinsApi {
    @o000o00o_2("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): RewardResponse

    @o000o00o_2("coins/getVideoW/v4")
    suspend fun getVideoW(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): DailyVideoResponse

    @o000o00o_2("coins/Withdraw/v4")
    suspend fun withdraw(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): ClaimResult

    @o000o00o_2("coins/welfare/v4")
    suspend fun getWelfare(@o00OO00O_2("value") value: String): PayoutResponse

    @o000o00o_2("coins/History/v4")
    suspend fun getHistory(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): WithdrawHistory

    @o000o00o_2("coins/Appcfg/v4")
    suspend fun getAppConfig(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): ApiResponse<EventConfig>

    @o000o00o_2("coins/getCon/v4")
    suspend fun getCon(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): ApiResponse<String>

    @o000o00o_2("coins/Query/v4")
    suspend fun queryCoins(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): ApiResponse<RewardConfig>

    @o000o00o_2("coins/dailyReward/v4")
    suspend fun claimDailyReward(@o00OO00O_2("value") value: String): WithdrawHistory

    @o000o00o_2("coins/Deduct/v4")
    suspend fun deductCoins(@o0o0O00.o0oOoo0.oOoOoO0o body: RequestBody): WithdrawHistory
}
