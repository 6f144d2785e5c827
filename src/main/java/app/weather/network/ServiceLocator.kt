/*
 * Keeps a process-wide locator whose two Retrofit services are each built only on first access.
 * The map service gets a Retrofit assembled here, with an OkHttp client from the shared factory,
 * RxJava3 calls run on the IO scheduler and Gson conversion. The backend service is built entirely
 * by the factory, which receives the interceptor installer.
 */
package app.weather.network

import app.network.ApiClientFactory as ServiceFactory
import app.network.ServerAddress
import app.network.ApiClientFactory
import app.weather.api.AmapService
import app.weather.api.BackendService
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceLocator {
    val amapService: Lazy<AmapService> = lazy {
        // The customizer must be set before the client is created
        ApiClientFactory.httpClientCustomizer = HttpClientConfigurer()
        val client = ApiClientFactory.createOkHttpClient(true, false)
        val builder = Retrofit.Builder()
            .baseUrl(ServerAddress.of("https://restapi.amap.com"))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
        builder.build().create(AmapService::class.java)
    }

    val backendService: Lazy<BackendService> = lazy {
        ServiceFactory.instance.createService(
            "https://backend.example",
            BackendService::class.java,
            InterceptorInstaller.instance)
    }

    companion object {
        /**
         * Concurrent first reads still construct a single locator.
         */
        val instance: ServiceLocator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocator() }
    }
}
