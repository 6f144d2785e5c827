/*
 * Reads news settings that Gson fills as strings and turns them into numbers for the ResponseInfo
 * getters. Each getter falls back to a default when its string is absent or not numeric, and every
 * getter returns a fixed parsed value with no randomness.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName
import com.protect.builder.codec.core.BuilderDecoder
import com.protect.text.codec.core.TextDecoder
import guard.text.StringDecoder

class NewsConfig : ConfigBase(), ResponseInfo {
    @SerializedName("news_times")
    private var newsTimes: String? = null

    @SerializedName("news_duration")
    private var newsDuration: String? = null

    @SerializedName("news_limit")
    private var newsLimit: String? = null

    override fun getTimestamp(): Long {
        // Parsed as Long with default 15, so "20" gives 20 and null or "x" gives 15.
        return (newsDuration?.toLongOrNull() ?: 15).toLong()
    }

    override fun getStatusCode(): Int {
        // Default 400 when the limit is missing or unparsable.
        return newsLimit?.toIntOrNull() ?: 400
    }
    override fun getRetryCount(): Int {
        return newsTimes?.toIntOrNull() ?: 10
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsConfig) return false

        if (newsTimes != other.newsTimes) return false
        if (newsDuration != other.newsDuration) return false
        if (newsLimit != other.newsLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 to the 31-based combination, keeping hashCode consistent with the
        // string equality in equals.
        var result = newsTimes?.hashCode() ?: 0
        result = 31 * result + (newsDuration?.hashCode() ?: 0)
        result = 31 * result + (newsLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(newsTimes)
            .append(TextDecoder.decode(byteArrayOf(), 239))
            .append(newsDuration)
            .append(StringDecoder.decode(byteArrayOf(), 23)).append(newsLimit)
        return BuilderDecoder.complete(byteArrayOf(-62), 235, builder)
    }
}
