/*
 * Unwraps an ApiResponse to its inner WeatherResponse only when both the outer and the nested
 * status are "ok". Any other case throws, which an Rx chain delivers as an error.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Function
import app.weather.model.ApiResponse
import app.weather.model.WeatherResponse

object ApiResponseFunction: Function<ApiResponse, WeatherResponse>{
    override fun apply(it: ApiResponse): WeatherResponse {
        val data = it.data
        if (it.status == "ok" && data?.response?.status=="ok") {
            return it.data!!.response
        } else {
            throw RuntimeException()
        }
    }
}
