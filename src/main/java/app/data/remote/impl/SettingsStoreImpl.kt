/*
 * Persists a StatRecord and a TimedCounter as Gson JSON in the store from
 * KeyValueStore.getInstance(), under keys produced by the decoders. Each load returns a new
 * default object when the stored value is null or cannot be parsed. checkDailyReset formats the
 * stored record's timestamp and the current time. When the two texts differ, it saves a fresh
 * StatRecord through saveConfig. saveConfig writes the JSON and also writes capacity minus hits
 * under a second key, so a reset rewrites both entries.
 */
package app.data.remote.impl

import android.util.Log
import app.config.model.StatRecord
import app.config.model.TimedCounter
import app.data.remote.SettingsStore
import app.core.logging.KeyValueStore
import app.animation.fly.DateUtils
import app.text.decoder.bytes.ByteStringDecoder
import app.text.format.builder.StringFormatter
import com.google.gson.Gson
import java.util.Date
import shared.text.StringDecoder

class SettingsStoreImpl : SettingsStore {
    override fun saveStats(config: TimedCounter) {
        KeyValueStore.getInstance().store.encode(ByteStringDecoder.decode(byteArrayOf(), 121), Gson().toJson(config))
    }

    override fun loadConfig(): StatRecord {
        // A null from the store, a parse exception and a null result from Gson all end in a new
        // StatRecord().
        val json = KeyValueStore.getInstance().store.decodeString(ByteStringDecoder.decode(byteArrayOf(), 71), "")
        return (if (json != null) {
            try {
                Gson().fromJson(json, StatRecord::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null) ?: StatRecord()
    }

    // Resets the stored record when its formatted date differs from the current one
    override fun checkDailyReset() {
        val dbConfig = loadConfig()
        // The comparison is made on formatted strings, not raw timestamps, so two times count as
        // different only when their formatted text differs.
        val startDate = DateUtils.formatDate(Date(dbConfig.timestamp), ByteStringDecoder.decode(byteArrayOf(), 209))
        val endDate   = DateUtils.formatDate(Date(), ByteStringDecoder.decode(byteArrayOf(), 254))
        val builder = StringBuilder()
        StringFormatter.append(byteArrayOf(), 9, builder, startDate)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 61), builder.append(ByteStringDecoder.decode(byteArrayOf(), 86)).append(endDate).toString())

        if (startDate != endDate) {
            Log.i(StringDecoder.decode(byteArrayOf(), 4), ByteStringDecoder.decode(byteArrayOf(), 140))
            // Going through saveConfig also rewrites the remaining-count key from the fresh
            // record's capacity and hits.
            saveConfig(StatRecord())
        }

    }

    override fun loadStats(): TimedCounter {
        // As with loadConfig, a missing, unparsable or null-parsed value yields a new
        // TimedCounter().
        val json = KeyValueStore.getInstance().store.decodeString(StringDecoder.decode(byteArrayOf(), 217), "")
        return (if (json != null) {
            try {
                Gson().fromJson(json, TimedCounter::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null) ?: TimedCounter()
    }

    override fun saveConfig(config: StatRecord) {
        KeyValueStore.getInstance().store.encode(ByteStringDecoder.decode(byteArrayOf(), 194), Gson().toJson(config))
        // Also stores the remaining count
        KeyValueStore.getInstance().store.encode(StringDecoder.decode(byteArrayOf(), 86), config.capacity - config.hits)
    }

    private companion object {
        // Decodes a string constant when the class is loaded
        init {
            ByteStringDecoder.decode(byteArrayOf(), 6)
        }
    }

}
