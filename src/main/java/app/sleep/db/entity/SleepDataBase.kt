/*
 * Holds the list of sleep sessions, each a start and optional end time.
 */
package app.sleep.db.entity

import app.cache.json.Timestamped
import java.util.ArrayList

data class SleepDataBase(
    val items: ArrayList<SleepEntity>) : Timestamped() {
    data class SleepEntity(
        val startTime: Long?,
        var endTime: Long?) {
    }
}
