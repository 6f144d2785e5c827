package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** A news channel: its name, its category key, and whether it is open. */
class NewsCate {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("c")
    var c: String = ""

    @SerializedName("status")
    var status: Int = 0

    val available: Boolean
        get() = status == 1
}
