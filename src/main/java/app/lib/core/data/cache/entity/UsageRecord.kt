/*
 * Holds one stored usage record; only extra may be null.
 */
package app.lib.core.data.cache.entity

data class UsageRecord(
    val timestamp: Long,
    val name: String,
    val type:String,
    val value:String,
    val source:String,
    val tag: String,
    val extra: String?,
)
