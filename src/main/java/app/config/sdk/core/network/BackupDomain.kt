package app.config.sdk.core.network

/** Whether the config server's backup domain is in use: no backup domain is named in the code, so it is not. */
object BackupDomain {
    fun isEnabled(): Boolean = false
}
