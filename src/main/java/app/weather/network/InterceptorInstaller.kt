/*
 * Shared consumer that adds a fresh interceptor to any OkHttp client builder passed to it.
 */
package app.weather.network

import app.ad.functional.ConsumerAction
import oo0000o0.OO00O0O.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o
import okhttp3.OkHttpClient

class InterceptorInstaller<T> : ConsumerAction<Any> {
    companion object {
        val instance = InterceptorInstaller<Any>()
    }

    override fun accept(o: Any) {
        // A non-builder argument throws ClassCastException.
        val builder = o as OkHttpClient.Builder
        builder.addInterceptor(oOoOoO0o())
    }
}
