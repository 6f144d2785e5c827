package app.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The news SDK's "TT" config, kept by the app's backend under a key. */
interface ApiService {
    @GET("ttConfig")
    fun getTtConfig(@Query("key") key: String): Call<ResponseBody>
}
