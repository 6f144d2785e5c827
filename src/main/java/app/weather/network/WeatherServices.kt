/*
 * Exposes one weather service, built lazily on first access as a Retrofit client with the shared
 * factory's OkHttp client, RxJava3 calls run on the IO scheduler and Gson conversion.
 */
package app.weather.network

import app.network.ApiClientFactory
import app.network.ServerAddress
import app.weather.api.WeatherService
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherServices {
    val weatherService: Lazy<WeatherService> = lazy {
        // No customizer is assigned here before the client is created.
        val client = ApiClientFactory.createOkHttpClient(true, false)
        val builder = Retrofit.Builder()
            .baseUrl(ServerAddress.of("https://api.forecast.example/"))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
        builder.build().create(WeatherService::class.java)
    }
}
