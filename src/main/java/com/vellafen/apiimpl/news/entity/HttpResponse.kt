package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** The news backend's reply: a code, a message and the data. */
open class HttpResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null
}
