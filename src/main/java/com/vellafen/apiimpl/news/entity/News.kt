/*
 * Gson fills the fields from the keys title, f, t, p and u; a key absent from the JSON leaves its
 * field null.
 */
package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** One news item of the feed. */
class News {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("f")
    var from: String? = null

    @SerializedName("t")
    var timestamp: String? = null

    @SerializedName("p")
    var imageUrls: List<String>? = null

    @SerializedName("u")
    var url: String? = null
}
