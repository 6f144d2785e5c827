/*
 * Holds the base address and a lazily built Retrofit client for RedPackApi, created on first
 * access to apiService and reused afterwards.
 */
package app.redpack.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import app.network.ApiClientFactory
import app.network.ServerAddress
import com.google.gson.Gson


import support.codec.StringDecoder

object ApiConfig {
    //接口地址
    internal val baseUrl = StringDecoder.decode(byteArrayOf(), 85)

    val apiService by lazy {
        val client = ApiClientFactory.createOkHttpClient(true, false).newBuilder().build()
        val builder = Retrofit.Builder()
        builder.baseUrl(ServerAddress.of("$baseUrl"))
        // The RxJava call adapter and Gson converter let RedPackApi methods return either suspend
        // results or Observables of parsed response objects.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.client(client)
        builder.build()
            .create(RedPackApi::class.java)
    }
}
