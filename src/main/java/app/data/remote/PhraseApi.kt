/*
 * Declares access checking, typed phrase queries and record lookups, where the integer type
 * selects the lookup that runs.
 */
package app.data.remote

import app.lib.core.data.cache.entity.UsageRecord

interface PhraseApi {
    suspend fun verifyAccess(usr: String, pwd: String): Boolean
    fun queryPhrases(type:Int, query: String, num: Int, dur: Float ):List<String>?
    fun getRecordDao():UsageRecord?
    fun findRecord(type: Int, query: String, content: String, dur: Float ):UsageRecord?
}
