package app.base.common.core.util.cache

/** A value kept for [ttlMillis] after it was stored; [put] stores it; [get] answers null once it is older or when none was stored. */
class ExpiringValue<T>(private val ttlMillis: Long) {
    var value: T? = null
    var updatedAt = 0L

    fun get(): T? = value?.takeIf { System.currentTimeMillis() - updatedAt < ttlMillis }

    fun put(value: T) {
        this.value = value
        updatedAt = System.currentTimeMillis()
    }
}
