/*
 * Declares the coins service endpoints as suspending Retrofit POST calls, so callers must invoke
 * them from a coroutine. Most calls take a prebuilt OkHttp RequestBody and send it unchanged. The
 * welfare and daily reward calls send one string as a "value" query parameter instead. Responses
 * are converted into the model types by the Retrofit instance's converter.
 */
package app.coins.api

import app.ads.config.ApiResponse
import app.ads.config.ClaimResult
import app.ads.config.DailyVideoResponse
import app.ads.config.EventConfig
import app.ads.config.PayoutResponse
import app.ads.config.RewardConfig
import app.ads.config.RewardResponse
import app.ads.config.WithdrawHistory
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody

interface CoinsApi {
    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@retrofit2.http.Body body: RequestBody): RewardResponse

    @POST("coins/getVideoW/v4")
    suspend fun getVideoW(@retrofit2.http.Body body: RequestBody): DailyVideoResponse

    @POST("coins/Withdraw/v4")
    suspend fun withdraw(@retrofit2.http.Body body: RequestBody): ClaimResult

    /**
     * The argument goes in the URL query rather than the body, so this POST carries no request
     * body.
     */
    @POST("coins/welfare/v4")
    suspend fun getWelfare(@Query("value") value: String): PayoutResponse

    @POST("coins/History/v4")
    suspend fun getHistory(@retrofit2.http.Body body: RequestBody): WithdrawHistory

    @POST("coins/Appcfg/v4")
    suspend fun getAppConfig(@retrofit2.http.Body body: RequestBody): ApiResponse<EventConfig>

    @POST("coins/getCon/v4")
    suspend fun getCon(@retrofit2.http.Body body: RequestBody): ApiResponse<String>

    @POST("coins/Query/v4")
    suspend fun queryCoins(@retrofit2.http.Body body: RequestBody): ApiResponse<RewardConfig>

    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") value: String): WithdrawHistory

    /**
     * Parsed into the same WithdrawHistory model as getHistory and claimDailyReward, so changing
     * that model affects all three calls.
     */
    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@retrofit2.http.Body body: RequestBody): WithdrawHistory
}
