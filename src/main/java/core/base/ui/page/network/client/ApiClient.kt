package core.base.ui.page.network.client

import app.common.framework.core.storage.db.KvDatabase
import io.reactivex.rxjava3.core.Single

/**
 * The app's stored records: [query] gives the text kept under a key in the framework key-value database, or an error
 * when there is none (as a Room Single query does), which the callers' error consumers handle.
 */
object ApiClient {
    fun api() = this

    fun query(key: String): Single<String> = KvDatabase.instance.kvDao().query(key).map { it.value }.toSingle()
}
