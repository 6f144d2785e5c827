/*
 * Implements PhraseApi over a RecordDao taken from PhraseDatabase on first use. Queries and finds
 * branch on type: 1, 2 and 3 go to the matching DAO method, and any other value goes to the
 * default one. getRecordDao returns the DAO's latest record.
 */
package app.data.remote.impl

import app.cache.dao.RecordDao
import app.lib.core.data.cache.entity.UsageRecord
import app.data.remote.PhraseApi
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import shared.text.StringDecoder

class PhraseApiImpl : PhraseApi {
    /**
     * Opens the DAO only when dao is first read; every later read reuses the same instance.
     */
    val daoLazy = lazy { PhraseDatabase.databaseLazy.phraseDao() }

    val dao: RecordDao
        get() = daoLazy.value

    override suspend fun verifyAccess(
        usr: String,
        pwd: String
    ): Boolean {
        return true
    }

    // Picks the lookup column by type; any other type falls back to the default query
    override fun queryPhrases(
        type: Int,
        query: String,
        num: Int,
        dur: Float
    ): List<String>? {
        return when (type){
            1 ->dao.queryType1(query,num)
            2 ->dao.queryType2(query,num)
            3 ->dao.queryType3(query,num)
            else -> dao.queryTypeDefault(query,num)
        }
    }

    override fun getRecordDao(): UsageRecord?{
        return dao.latest()
    }

    override fun findRecord(
        type: Int,
        query: String,
        content: String,
        dur: Float,
        ): UsageRecord?{
        // Example: type 2 calls findType2 with query as the key and content as the value, while
        // types 0 and 7 both reach findTypeDefault.
        return when (type){
            1 -> dao.findType1(query,content)
            2 -> dao.findType2(query,content)
            3 -> dao.findType3(query,content)
            else -> dao.findTypeDefault(query,content)
        }
    }

    private companion object {
        // Decodes a string constant when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }
}
