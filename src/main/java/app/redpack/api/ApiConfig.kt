package app.redpack.api

import retrofit2.Retrofit as CardBinding
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as CallAdapters

import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory

import toolkit.base.core.delegate.lazyInit
import toolkit.base.core.json.JsonSupport

import app.network.http.client.config.factory.HttpClients

import support.codec.StringDecoder

object ApiConfig {
    //接口地址
    internal val baseUrl = StringDecoder.decode(byteArrayOf(), 85)

    val apiService by lazyInit {
        val client = HttpClients.create(true, false).newBuilder().build()
        val builder = CardBinding.Builder()
        builder.baseUrl("$baseUrl")
        builder.addCallAdapterFactory(CallAdapters.create())
        builder.addConverterFactory(ConverterFactory.create(JsonSupport.serializer))
        builder.client(client)
        builder.build()
            .create(RedPackApi::class.java)
    }
}
