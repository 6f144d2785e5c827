/*
 * Exposes wallpaper settings, read by Gson as strings, as fixed numbers through the ResponseInfo
 * getters, using defaults when a value is missing or not an integer.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName
import com.protect.builder.codec.core.BuilderDecoder
import guard.text.StringDecoder

class WallpaperConfig : ConfigBase(), ResponseInfo {

    /**
     * Constant 0; neither field affects it.
     */
    override fun getTimestamp(): Long {
        return 0
    }

    @SerializedName("wallpaper_num")
    private var wallpaperNum: String? = null

    @SerializedName("wallpaper_limit")
    private var wallpaperLimit: String? = null

    override fun getStatusCode(): Int {
        // A missing or unparsable limit gives 1.
        return wallpaperLimit?.toIntOrNull() ?: 1
    }

    override fun getRetryCount(): Int {
        // Default 100; "0" parses to 0 rather than falling back, since only null or non-numeric
        // text triggers the default.
        return wallpaperNum?.toIntOrNull() ?: 100
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false

        if (wallpaperNum != other.wallpaperNum) return false
        if (wallpaperLimit != other.wallpaperLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wallpaperNum?.hashCode() ?: 0
        result = 31 * result + (wallpaperLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels come from decoder calls, and BuilderDecoder builds the final string from the
        // builder.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 145))
            .append(wallpaperNum)
            .append(StringDecoder.decode(byteArrayOf(), 135)).append(wallpaperLimit)
        return BuilderDecoder.finish(byteArrayOf(), 220, builder)
    }
}
