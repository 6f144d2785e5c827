package app.common.framework.core.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

@Dao
abstract class KvDao {
    @Query("SELECT * FROM kv_entry WHERE `key` = :key LIMIT 1")
    abstract fun find(key: String): KvEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entry: KvEntry): Long

    /** The entry under [key]; completes empty when there is none. */
    fun query(key: String): Maybe<KvEntry> =
        Maybe.fromCallable<KvEntry> { find(key) }.subscribeOn(Schedulers.io())

    /** Stores [value] under [key] (text as it is, anything else as Gson JSON) and gives the stored entry. */
    fun save(key: String, value: Any): Single<KvEntry> =
        Single.fromCallable {
            val now = System.currentTimeMillis()
            KvEntry(key).apply {
                this.value = if (value is CharSequence) value.toString() else AppComponentHolder.baseAppComponent.gson().toJson(value)
                createdAt = find(key)?.createdAt ?: now
                updatedAt = now
                insert(this)
            }
        }.subscribeOn(Schedulers.io())
}
