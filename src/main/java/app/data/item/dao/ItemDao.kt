package app.data.item.dao

/** The scenes database's DAO ([com.tz.gg.zz.popup.entity.ScenesBatteryDatabase]); ItemDao_Impl is its Room code. */
interface ItemDao {
    suspend fun insert(vararg keys: CacheKey)

    suspend fun delete(vararg keys: CacheKey)

    suspend fun clearAll()

    suspend fun findAfter(time: Long): List<CacheKey>

    suspend fun getAll(): List<CacheKey>
}
