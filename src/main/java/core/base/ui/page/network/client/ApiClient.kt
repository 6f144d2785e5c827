package core.base.ui.page.network.client

import app.common.framework.core.storage.db.KvDatabase
import io.reactivex.rxjava3.core.Maybe

/** The app's stored records: [query] gives the text kept under a key in the framework key-value database, or nothing. */
object ApiClient {
    fun api() = this

    fun query(key: String): Maybe<String> = KvDatabase.instance.kvDao().query(key).map { it.value }
}
