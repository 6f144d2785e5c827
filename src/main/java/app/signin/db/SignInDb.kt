/*
 * Reads the stored sign-in record as a Single by fetching the string under one key and parsing it
 * into GetUpEarlyData, or null.
 */
package app.signin.db

import io.reactivex.rxjava3.core.Single
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.signin.db.model.GetUpEarlyData

class SignInDb {
    fun openDb(): Single<GetUpEarlyData?> {
        return KvLite.instance.rxDelegate.getString("morning:sign:in:db").map(CacheEntryParser<GetUpEarlyData?>("morning:sign:in:db", GetUpEarlyData::class.java))
    }
}
