/*
 * Read-only contract for a response's status code, timestamp and retry count.
 */
package app.config

interface ResponseInfo {
    val statusCode: Int
    val timestamp: Long
    val retryCount: Int
}
