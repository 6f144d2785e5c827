package app.coins.api

import app.ads.config.ApiResponse
import app.ads.config.ClaimResult
import app.ads.config.DailyVideoResponse
import app.ads.config.EventConfig
import app.ads.config.PayoutResponse
import app.ads.config.RewardConfig
import app.ads.config.RewardResponse
import app.ads.config.WithdrawHistory
import retrofit2.http.POST as o000o00o_2
import retrofit2.http.Query as o00OO00O_2
import okhttp3.RequestBody

interface CoinsApi {
    @o000o00o_2("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@retrofit2.http.Body body: RequestBody): RewardResponse

    @o000o00o_2("coins/getVideoW/v4")
    suspend fun getVideoW(@retrofit2.http.Body body: RequestBody): DailyVideoResponse

    @o000o00o_2("coins/Withdraw/v4")
    suspend fun withdraw(@retrofit2.http.Body body: RequestBody): ClaimResult

    @o000o00o_2("coins/welfare/v4")
    suspend fun getWelfare(@o00OO00O_2("value") value: String): PayoutResponse

    @o000o00o_2("coins/History/v4")
    suspend fun getHistory(@retrofit2.http.Body body: RequestBody): WithdrawHistory

    @o000o00o_2("coins/Appcfg/v4")
    suspend fun getAppConfig(@retrofit2.http.Body body: RequestBody): ApiResponse<EventConfig>

    @o000o00o_2("coins/getCon/v4")
    suspend fun getCon(@retrofit2.http.Body body: RequestBody): ApiResponse<String>

    @o000o00o_2("coins/Query/v4")
    suspend fun queryCoins(@retrofit2.http.Body body: RequestBody): ApiResponse<RewardConfig>

    @o000o00o_2("coins/dailyReward/v4")
    suspend fun claimDailyReward(@o00OO00O_2("value") value: String): WithdrawHistory

    @o000o00o_2("coins/Deduct/v4")
    suspend fun deductCoins(@retrofit2.http.Body body: RequestBody): WithdrawHistory
}
