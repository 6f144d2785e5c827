package app.config

interface ResponseInfo {
    fun getStatusCode(): Int
    fun getTimestamp(): Long
    fun getRetryCount(): Int
}
