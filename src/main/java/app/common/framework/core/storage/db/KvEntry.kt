package app.common.framework.core.storage.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of the framework's key-value database: a value (text or JSON) under a key, with its write times. */
@Entity(tableName = "kv_entry")
class KvEntry(@PrimaryKey var key: String) {
    var value: String = ""
    var createdAt: Long = 0L
    var updatedAt: Long = 0L
}
