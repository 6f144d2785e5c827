/*
 * Holds mutable request settings: a label, an optional retry count, an enabled flag and a tag.
 */
package app.config.model

data class RequestConfig(
    var label: String,
    var retryCount: Int? = 0,
    var enabled: Boolean = false,
    var tag: String? = null,
)
