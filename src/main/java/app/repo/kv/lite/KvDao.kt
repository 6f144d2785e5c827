package app.repo.kv.lite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KvDao {
    @Query("SELECT * FROM kv WHERE `key` = :key LIMIT 1")
    fun entry(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entity: KvEntity): Long

    @Delete
    fun delete(entity: KvEntity): Int
}
