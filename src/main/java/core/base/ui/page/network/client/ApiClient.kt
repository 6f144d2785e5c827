package core.base.ui.page.network.client

import app.repo.kv.lite.KvLite

/**
 * The app's stored records: [query] gives the text kept under a key in [KvLite], where their writers save them (the
 * step provider, ProgressManager), or an error when there is none (as a Room Single query does), which the callers'
 * error consumers handle.
 */
object ApiClient {
    fun api() = this

    fun query(key: String) = KvLite.rxDelegate.getEntry(key).map { it.value }.toSingle()
}
