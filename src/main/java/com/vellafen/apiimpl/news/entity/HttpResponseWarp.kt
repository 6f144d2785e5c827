package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** The news list reply: the backend's reply with the upstream feed's own error number. */
class HttpResponseWarp<T> : HttpResponse<T>() {
    @SerializedName("errno")
    var errno: Int = 0
}
