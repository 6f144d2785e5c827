package app.weather.network

import app.network.ApiClientFactory
import app.weather.api.WeatherService
import o00OO00O.oOoOoO0o.oOoOoO0o.oOoOoO0o.o000OO
import OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherServices {
    /**
     * Built on first read of value. lazy() synchronizes by default, so concurrent callers share
     * one client and one service.
     */
    val weatherService: Lazy<WeatherService> = lazy {
        val client = ApiClientFactory.createOkHttpClient(true, false)
        val builder = Retrofit.Builder()
            .baseUrl("https://api.forecast.example/")
            .addCallAdapterFactory(o000OO.o00o0oO(oOoo00Oo_3))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
        builder.build().create(WeatherService::class.java)
    }
}
