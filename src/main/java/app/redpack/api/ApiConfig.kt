package app.redpack.api

import netkit.CardBinding
import netkit.adapter.factory.CallAdapters

import converter.body.factory.core.ConverterFactory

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
        builder.adapterFactories.add(CallAdapters.create())
        builder.converterFactories.add(ConverterFactory.create(JsonSupport.serializer))
        builder.client(client)
        builder.build()
            .create(RedPackApi::class.java)
    }
}
