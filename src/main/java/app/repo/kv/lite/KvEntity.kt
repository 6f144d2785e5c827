package app.repo.kv.lite

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of [KvLite]'s key-value table: a text, an int and a long value under one key, with the time
 * it was written.
 */
@Entity(tableName = "kv")
class KvEntity(@PrimaryKey var key: String) {
    var text: String? = null
    var intValue: Int = 0
    var longValue: Long = 0L
    var createdAt: Long = 0L
    var updatedAt: Long = 0L

    /** The text and the write time under the names the weather cache reads them by. */
    val value: String?
        get() = text

    val timestamp: Long
        get() = updatedAt

    /** The int value and the write time under the names the alive work reads them by. */
    val count: Int
        get() = intValue

    val timeMillis: Long
        get() = updatedAt
}

/** The entity under the names its callers import it by. */
typealias TurntableView = KvEntity
typealias KvEntry = KvEntity
