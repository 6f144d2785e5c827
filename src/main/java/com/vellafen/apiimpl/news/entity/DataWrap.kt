package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** A list reply wrapped once more: the list under "res" (as app.comment.data.ResultHolder reads the same feed). */
class DataWrap<T> {
    @SerializedName("res")
    var data: T? = null
}
