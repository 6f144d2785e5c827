package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** A list reply wrapped once more under "data". */
class DataWrap<T> {
    @SerializedName("data")
    var data: T? = null
}
