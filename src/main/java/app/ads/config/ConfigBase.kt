package app.ads.config

import app.config.ResponseInfo

/**
 * Base of the reward configs: the three values of a config (time, limit, amount) under both names the configs
 * give them; each config overrides one set, the other answers from it.
 */
abstract class ConfigBase : BaseConfig(), ResponseInfo {
    open fun getNextTime(): Long = getTimestamp()

    open fun getStepLimit(): Int = getStatusCode()

    open fun getLimit(): Int = getRetryCount()

    override fun getTimestamp(): Long = getNextTime()

    override fun getStatusCode(): Int = getStepLimit()

    override fun getRetryCount(): Int = getLimit()
}
