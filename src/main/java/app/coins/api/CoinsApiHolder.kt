package app.coins.api

import app.base.core.common.network.client.HttpClientFactory
import app.util.text.codec.strings.StringCodec
import kotlin.LazyThreadSafetyMode
import o0o0O00.o0o0O00_2
import o00OO00O.oOoOoO0o.oOoOoO0o.oOoOoO0o.o000OO
import okhttp3.OkHttpClient

internal class CoinsApiHolder {
    private val serviceLazy: Lazy<o0o0O00_2> = lazy {
        val httpClient: OkHttpClient = HttpClientFactory.createClient(true, false)

        val builder = o0o0O00_2.o00o0oO()
        builder.oOoOoO0o(StringCodec.decode(byteArrayOf(), 104))
        builder.oOoo00Oo(httpClient)
        builder.oo0000o0.add(o000OO.o00o0oO(OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3))
        builder.OOOO00.add(o0o0O00.oo0O0000.oOoOoO0o.oOoOoO0o.oOoo00Oo())
        val retrofit: o0o0O00_2 = builder.o00o0oO()

        retrofit
    }

    fun getApi(): CoinsApi {
        return serviceLazy.value.o00o0oO(CoinsApi::class.java)
    }

    companion object {
        val getInstance: CoinsApiHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiHolder() }
    }
}
