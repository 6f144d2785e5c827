/*
 * Declares lookups over stored usage records: typed queries return up to limit strings for a key,
 * typed finds return one record matching key and value or null, and latest returns one record.
 */
package app.cache.dao

import app.lib.core.data.cache.entity.UsageRecord

interface RecordDao {
    fun queryType1(key: String, limit: Int): List<String>

    fun queryType2(key: String, limit: Int): List<String>

    fun queryType3(key: String, limit: Int): List<String>


    fun queryTypeDefault(key: String, limit: Int): List<String>


    fun findType1(key: String, value: String):UsageRecord?


    fun findType2(key: String, value: String):UsageRecord?

    fun findType3(key: String, value: String):UsageRecord?

    fun findTypeDefault(key: String, value: String):UsageRecord?

    fun latest():UsageRecord?
}
