package app.ads.base.pool.cache.model

/** The ad config as kept in the store: its raw text. */
data class ConfigPayload(val data: String?)
