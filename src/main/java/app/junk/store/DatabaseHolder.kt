/*
 * Lazily creates the shared JunkDatabase if it is missing, under a lock on it, and exposes its
 * DAO.
 */
package app.junk.store

import com.vellafen.api.db.JunkDatabase

class DatabaseHolder {
    val database by lazy {
        val instance = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.create()
            }
            JunkDatabase.instance!!
        }
        instance.junkDao()
    }
}
