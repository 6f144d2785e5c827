package app.ads.config

import com.google.gson.annotations.SerializedName

open class BaseConfig {
    @SerializedName("ecpm")
    private val ecpm: String = ""
}

/** The config classes name this base under two names. */
typealias ConfigBase = BaseConfig
