package app.weather.api

import app.weather.model.ApiResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The forecast service. The code names no path for it: the member's own name stands as the path, the parameters go
 * by the names the caller gives them (the stand-in server answers under the same names).
 */
interface WeatherService {

    /** The 15-day forecast at a position, checked and unwrapped by ApiResponseFunction. */
    @GET("getFifteenDaysWeather")
    fun getFifteenDaysWeather(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Observable<ApiResponse>
}
