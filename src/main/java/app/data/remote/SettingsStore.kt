/*
 * Declares saving and loading of a StatRecord and a TimedCounter, plus a reset check.
 */
package app.data.remote

import app.config.model.StatRecord
import app.config.model.TimedCounter

interface SettingsStore {

    fun saveStats(config: TimedCounter)
    fun loadConfig(): StatRecord
    fun checkDailyReset()
    fun loadStats(): TimedCounter
    fun saveConfig(config: StatRecord)
}
