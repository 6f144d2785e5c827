/*
 * Keeps text, int and long values under string keys in a Room database that is opened lazily on
 * first use, so the app component's context must be available by then. The plain methods call the
 * DAO on the caller's thread. RxDelegate wraps each of them in a Single or Maybe that runs on the
 * io scheduler when subscribed, and AsyncDelegate forwards to RxDelegate. CoroutineDelegate runs
 * delete on Dispatchers.IO.
 */
package app.repo.kv.lite

import android.content.Context
import androidx.room.Room
import com.dn.vi.app.repo.kv.KvDatabase
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object KvLite {

  val instance: KvLite
    get() = this

  @JvmName("instanceOf")
  fun getInstance() = this

  fun get() = this

  fun store() = rxDelegate

  fun getStore() = rxDelegate

  fun rx() = rxDelegate

  @JvmName("rxDelegateOf")
  fun getRxDelegate() = rxDelegate

  /**
   * Goes through rxDelegate, so it returns a Single that reads nothing until it is subscribed.
   */
  fun readInt(key: String, default: Int) = rxDelegate.getInt(key, default)

  fun writeInt(key: String, value: Int) = rxDelegate.putInt(key, value)

  // Joins scope and key with ':', adding the sub key only when it is not empty
  fun buildKey(scope: String, key: String, sub: String? = null): String =
    if (sub.isNullOrEmpty()) "$scope:$key" else "$scope:$key:$sub"

  private val context: Context
    get() = AppComponentHolder.baseAppComponent.appContext()

  /**
   * Multi-instance invalidation lets other instances of the same database file see each other's
   * writes.
   */
  val db: KvDatabase by lazy {
    Room.databaseBuilder(
      context, KvDatabase::class.java, "lite-db"
    ).apply {
      enableMultiInstanceInvalidation()
      addCallback(KvCallback())
    }.build()
  }
  val dao: KvDao by lazy {
    db.dao()
  }

  /**
   * A missing row and a row with null text both give "".
   */
  fun getString(key: String) =
    dao
      .entry(key)
      ?.text
      ?: ""

  /**
   * Builds a new entity with only key and text set and stamps both createdAt and updatedAt with
   * now. An earlier creation time is not carried over, and the entity is returned instead of a DAO
   * result.
   */
  fun putString(key: String, text: String) =
    KvEntity(key).also { entry ->
      System.currentTimeMillis().let { current ->
        entry.text = text
        entry.createdAt = current
        entry.updatedAt = current
        dao.put(entry)
      }
    }

  /**
   * A missing row or a null intValue both fall back to default, so getInt("k", 5) on an unwritten
   * key gives 5.
   */
  fun getInt(key: String, default: Int = 0) =
    dao
      .entry(key)
      ?.intValue
      ?: default

  fun putInt(key: String, value: Int) =
    KvEntity(key).also { entry ->
      System.currentTimeMillis().let { current ->
        entry.intValue = value
        entry.createdAt = current
        entry.updatedAt = current
        dao.put(entry)
      }
    }

  fun getLong(key: String, default: Long = 0) =
    dao
      .entry(key)
      ?.longValue
      ?: default

  fun putLong(key: String, value: Long) =
    KvEntity(key).also { entry ->
      System.currentTimeMillis().let { current ->
        entry.longValue = value
        entry.createdAt = current
        entry.updatedAt = current
        dao.put(entry)
      }
    }

  fun getEntry(key: String) = dao.entry(key)

  /**
   * Only the key is set on the entity passed to the DAO; the result is true when the DAO reports
   * at least one deleted row.
   */
  fun delete(key: String) =
    dao.delete(KvEntity(key)) > 0

  class RxDelegate internal constructor() {
    private val scheduler: Scheduler
      get() = Schedulers.io()

    /**
     * Nothing is written unless the Single is subscribed.
     */
    fun putString(key: String, text: String) =
      Single.fromCallable { KvLite.putString(key, text) }
        .subscribeOn(scheduler)

    fun getString(key: String) =
      Single.fromCallable { KvLite.getString(key) }
        .subscribeOn(scheduler)

    fun putInt(key: String, value: Int) =
      Single.fromCallable { KvLite.putInt(key, value) }
        .subscribeOn(scheduler)

    fun getInt(key: String, default: Int = 0) =
      Single.fromCallable { KvLite.getInt(key, default) }
        .subscribeOn(scheduler)

    fun putLong(key: String, value: Long) =
      Single.fromCallable { KvLite.putLong(key, value) }
        .subscribeOn(scheduler)

    fun getLong(key: String, default: Long) =
      Single.fromCallable { KvLite.getLong(key, default) }
        .subscribeOn(scheduler)

    fun setInt(key: String, value: Int) = putInt(key, value)

    fun setLong(key: String, value: Long) = putLong(key, value)

    fun getIntAsync(key: String, default: Int = 0) = getInt(key, default)

    fun getDao(key: String) = EntryReader(key)

    /** Reads the text under [key] and hands it to a parser that builds the stored object. */
    inner class EntryReader internal constructor(private val key: String) {
      // The parser gets "" for a missing key, not null; if the parser returns null, RxJava's map
      // signals an error.
      fun <T : Any> getEntry(parser: Function<String?, T?>): Single<T> =
        getString(key).map(parser)
    }

    fun getEntry(key: String) =
      Maybe.create<KvEntity> {
        val entry = KvLite.getEntry(key)
        // The check runs after the read, so a subscriber that disposed in the meantime gets no
        // signal.
        if (it.isDisposed)
          return@create
        with(entry) {
          // A found entry ends with onSuccess, and a missing one completes with no value.
          if (null != this) {
            it.onSuccess(this)
          } else
            it.onComplete()
        }
      }.subscribeOn(scheduler)

    fun delete(key: String) =
      Single.fromCallable { KvLite.delete(key) }
        .subscribeOn(scheduler)

    /**
     * A CharSequence is stored as its plain text, so "abc" is kept as abc; any other object is
     * stored as Gson JSON.
     */
    fun putObject(key: String, obj: Any) =
      Single.fromCallable {
        KvLite.putString(
          key,
          with(obj) { if (this is CharSequence) "$this" else AppComponentHolder.baseAppComponent.gson().toJson(obj) }
        )
      }.subscribeOn(scheduler)
  }

  class CoroutineDelegate internal constructor() {
    private val dispatcher = Dispatchers.IO
    /**
     * This one Job is shared by every delete call made through this delegate.
     */
    private val job = Job()

    private val scope = dispatcher + job
    val context: CoroutineScope = CoroutineScope(scope)

    suspend fun delete(key: String) =
      withContext(scope) { KvLite.delete(key) }
  }

  /** The Rx reads and writes under the names the weather cache uses. */
  class AsyncDelegate internal constructor() {
    fun getKvRaw(key: String) = rxDelegate.getEntry(key)

    fun getKv(key: String) = rxDelegate.getString(key)

    /**
     * Drops the returned entity and completes once the write has finished.
     */
    fun putKv(key: String, value: Any) = rxDelegate.putObject(key, value).ignoreElement()
  }

  /**
   * Each delegate is created once, on first access.
   */
  val rxDelegate: RxDelegate by lazy { RxDelegate() }
  val async: AsyncDelegate by lazy { AsyncDelegate() }
  val coroutineDelegate: CoroutineDelegate by lazy { CoroutineDelegate() }
}
