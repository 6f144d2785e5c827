package app.lifecycle.util

import app.config.online.SessionManager

/** The values of the remote config, by key; empty when the config has none. */
object ConfigStore {
    val instance: ConfigStore
        get() = this

    fun getString(key: String): String = SessionManager.lookup(key)
}
