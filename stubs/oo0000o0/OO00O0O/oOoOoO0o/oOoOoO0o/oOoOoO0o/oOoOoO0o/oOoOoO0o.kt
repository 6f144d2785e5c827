// Stand-in: the weather library's OkHttp interceptor that HttpClientConfigurer and InterceptorInstaller add. Its
// library is not to be had and the code shows nothing of what it does, so it passes each request on unchanged.
package oo0000o0.OO00O0O.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o

import okhttp3.Interceptor
import okhttp3.Response

class oOoOoO0o : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
