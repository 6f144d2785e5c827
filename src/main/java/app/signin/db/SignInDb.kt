package app.signin.db

import io.reactivex.rxjava3.core.Single as o0O00Ooo_2
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.signin.db.model.GetUpEarlyData

class SignInDb {
    fun openDb(): o0O00Ooo_2<GetUpEarlyData?> {
        return KvLite.instance.rxDelegate.getString("morning:sign:in:db").map(CacheEntryParser<GetUpEarlyData?>("morning:sign:in:db", GetUpEarlyData::class.java))
    }
}
