package app.data.item.dao

/** A row of the scenes database: an id, its slot and the hash cached for it (null when none). */
class CacheKey(@JvmField val id: Long, @JvmField val slot: Int) {
    @JvmField
    var cachedHash: Int? = null
}
