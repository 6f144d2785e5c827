/*
 * Plugs into ApiClientFactory as its HttpClientCustomizer and, on each setupClient call, appends a
 * fresh oOoOoO0o interceptor to the given OkHttp builder.
 */
package app.weather.network

import app.network.ApiClientFactory
import oo0000o0.OO00O0O.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o
import okhttp3.OkHttpClient

class HttpClientConfigurer : ApiClientFactory.HttpClientCustomizer {
    override fun setupClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(oOoOoO0o())
    }
}
