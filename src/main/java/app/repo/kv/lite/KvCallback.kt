package app.repo.kv.lite

import androidx.room.RoomDatabase

/** The callback KvLite adds to its database; the table needs nothing beyond what Room creates. */
class KvCallback : RoomDatabase.Callback()
